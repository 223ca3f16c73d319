/*
 * Facebook NativeAdsManager listener for ActivityTips. On error, the items are shown without ads
 * using the stored delay. On success, they are shown mixed with ads from tips.nativeAdsManager.
 * Both paths then clear the loading flag.
 */
package app.guide.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.signal.privatemessenger.guide.Activities.ActivityTips;

import java.util.List;

public class TipsAdsManagerListener implements NativeAdsManager.Listener
{
    public final ActivityTips tips;
    public final List items;
    public final int delay;

    public TipsAdsManagerListener(ActivityTips tips, List items, int delay)
    {
        this.tips = tips;
        this.items = items;
        this.delay = delay;
    }

    @Override
    public void onAdError(AdError adError)
    {
        ActivityTips.showItems(tips, items, delay);
        tips.setLoading(false);
    }

    @Override
    public void onAdsLoaded()
    {
        tips.showItemsWithFacebookAds(items, delay, tips.nativeAdsManager);
        tips.setLoading(false);
    }
}
