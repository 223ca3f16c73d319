package app.guide.listeners;

import com.signal.privatemessenger.guide.Activities.ActivityTips;

import java.util.List;

import callbacks.TipsLoadCallback;

/**
 * When a native ad fails to load, the plain items are shown, with the ad interval delay.
 */
public class TipsLoadFailedCallback extends TipsLoadCallback
{
    public final ActivityTips tips;
    public final List items;
    public final int delay;

    public TipsLoadFailedCallback(ActivityTips tips, List items, int delay)
    {
        this.tips = tips;
        this.items = items;
        this.delay = delay;
    }

    @Override
    public void onLoadFailed(int errorCode)
    {
        ActivityTips.showItems(tips, items, delay);
        tips.setLoading(false);
        // Once the ad loader has finished, the list is redrawn with whatever native ads were
        // collected.
        if (!tips.adLoader.isLoading())
        {
            ActivityTips.showItemsWithNativeAds(tips, items);
        }
    }
}
