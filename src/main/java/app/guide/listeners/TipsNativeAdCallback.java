/*
 * Adds each loaded native ad to tips.nativeAds and clears the loading flag. Items are shown with
 * ads only when tips.adLoader reports it is no longer loading, so ads that arrive while it still
 * loads are kept for a later callback.
 */
package app.guide.listeners;

import com.signal.privatemessenger.guide.Activities.ActivityTips;

import java.util.List;

import nativeads.NativeAdHolder;

public class TipsNativeAdCallback implements NativeAdHolder.NativeAdListener
{
    public final ActivityTips tips;
    public final List items;

    public TipsNativeAdCallback(ActivityTips tips, List items)
    {
        this.tips = tips;
        this.items = items;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAdHolder)
    {
        tips.nativeAds.add(nativeAdHolder);
        tips.setLoading(false);
        if (!tips.adLoader.isLoading())
        {
            ActivityTips.showItemsWithNativeAds(tips, items);
        }
    }
}
