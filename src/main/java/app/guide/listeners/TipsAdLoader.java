/*
 * Loader callback for ActivityTips. When loading starts it shows progress. On a "done" result, the
 * list and delay go to the AdMob or the Facebook ad path, chosen by tips.adConfig.network without
 * regard to case. Any other result shows a load error.
 */
package app.guide.listeners;

import android.content.Context;

import com.signal.privatemessenger.guide.Activities.ActivityTips;

import java.util.List;

import loaders.AdRequestLoaderIndexed;

public class TipsAdLoader extends AdRequestLoaderIndexed
{
    public final ActivityTips tips;

    public TipsAdLoader(ActivityTips tips, Context context, String url)
    {
        super(context, url);
        this.tips = tips;
    }

    @Override
    public void onLoadFinished(String result, List<Object> list, String type, int delay)
    {
        if (result.equalsIgnoreCase("done"))
        {
            // If the network matches neither name, the finished load makes no further call here,
            // and this listener shows no items.
            if (tips.adConfig.network.equalsIgnoreCase("admob"))
            {
                ActivityTips.loadAdmobAds(tips, tips.adConfig.admobUnitId, list, delay);
            }
            else if (tips.adConfig.network.equalsIgnoreCase("facebook"))
            {
                ActivityTips.loadFacebookAds(tips, tips.adConfig.facebookPlacementId, list, delay);
            }
        }
        else
        {
            ActivityTips.showLoadError(tips);
        }
    }

    @Override
    public void onLoadStarted()
    {
        ActivityTips.showProgress(tips, true);
    }
}
