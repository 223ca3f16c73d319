package app.guide.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.signal.privatemessenger.guide.Activities.ActivityTips;

import java.util.List;

/**
 * Handles the Facebook native ads manager: on error, items are shown without ads.
 */
public class TipsAdsManagerListener implements NativeAdsManager.Listener
{
    public final ActivityTips tips;
    public final List items;
    public final int position;

    public TipsAdsManagerListener(ActivityTips tips, List items, int position)
    {
        this.tips = tips;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onAdError(AdError adError)
    {
        // On error, the plain items are shown so the list still appears.
        ActivityTips.showItems(tips, items, position);
        tips.setLoading(false);
    }

    @Override
    public void onAdsLoaded()
    {
        // Ads are taken from the tips screen's manager. Loading is cleared after the list is
        // drawn.
        tips.showItemsWithFacebookAds(items, position, tips.nativeAdsManager);
        tips.setLoading(false);
    }
}
