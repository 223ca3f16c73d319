package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's native ads manager (no ad server here). It loads on
 * the main looper: a placement id gives placeholder ads "Ad 1", "Ad 2", ..., an empty one fails.
 */
public class NativeAdsManager
{
    private final String placementId;
    private final int count;
    private int loaded;
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count)
    {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void loadAds()
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (placementId.isEmpty())
                {
                    listener.onAdError(new AdError());
                    return;
                }
                loaded = count;
                listener.onAdsLoaded();
            }
        });
    }

    public int getUniqueNativeAdCount()
    {
        return loaded;
    }

    /**
     * The loaded ads in turn, from the first again after the last.
     */
    public NativeAd nextNativeAd()
    {
        return new NativeAd("Ad " + (next++ % loaded + 1));
    }

    public interface Listener
    {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
