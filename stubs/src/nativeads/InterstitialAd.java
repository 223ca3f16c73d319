package nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdMob interstitial (no ad server here). It loads on the main looper when it
 * has a unit id; show() logs that it showed, and it stays loaded.
 */
public class InterstitialAd
{
    private String unitId = "";
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String unitId)
    {
        this.unitId = unitId;
    }

    public void loadAd()
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                loaded = !unitId.isEmpty();
            }
        });
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        Log.i("InterstitialAd", "shown " + unitId);
    }
}
