package nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.TipsLoadCallback;

/**
 * Stand-in for the AdMob native ad loader (no ad server here). It loads on the main looper: a
 * unit id gives placeholder ads "Ad 1", "Ad 2", ..., an empty one fails with error code 1.
 * isLoading() is false from the last ad's callback on.
 */
public class NativeAdLoader
{
    private final String unitId;
    private final NativeAdHolder.NativeAdListener listener;
    private final TipsLoadCallback callback;
    private boolean loading;

    public NativeAdLoader(Context context, String unitId, NativeAdHolder.NativeAdListener listener, TipsLoadCallback callback)
    {
        this.unitId = unitId;
        this.listener = listener;
        this.callback = callback;
    }

    public boolean isLoading()
    {
        return loading;
    }

    public void loadAds(final int count)
    {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (unitId.isEmpty())
                {
                    loading = false;
                    callback.onLoadFailed(1);
                    return;
                }
                for (int i = 1; i <= count; i++)
                {
                    loading = i < count;
                    listener.onNativeAdLoaded(new NativeAdHolder("Ad " + i));
                }
            }
        });
    }
}
