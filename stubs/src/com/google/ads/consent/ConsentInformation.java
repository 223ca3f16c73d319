package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK (no consent server here): one instance for the app, the status
 * kept in SharedPreferences (UNKNOWN until set), the location always unknown.
 */
public class ConsentInformation
{
    private static ConsentInformation instance;

    private final Context context;
    private final SharedPreferences prefs;

    private ConsentInformation(Context context)
    {
        this.context = context;
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context)
    {
        if (instance == null || instance.context != context.getApplicationContext())
        {
            instance = new ConsentInformation(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown()
    {
        return true;
    }

    public void setConsentStatus(ConsentStatus status, String source)
    {
        prefs.edit().putString("status", status.name()).apply();
    }

    /**
     * Answers on the main looper with the stored status, or fails when no publisher id is given.
     */
    public void requestConsentInfoUpdate(final String[] publisherIds, final ConsentInfoUpdateListener listener)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (publisherIds.length == 0 || publisherIds[0].isEmpty())
                {
                    listener.onFailedToUpdateConsentInfo("No publisher id");
                }
                else
                {
                    listener.onConsentInfoUpdated(ConsentStatus.valueOf(prefs.getString("status", "UNKNOWN")));
                }
            }
        });
    }
}
