package com.signal.privatemessenger.guide.Applications;

import android.app.Application;

import nativeads.InterstitialAd;

/**
 * The application: it holds the interstitial that MainActivity.initAdMobPublisher loads.
 */
public class MyApplication extends Application
{
    public InterstitialAd ad;

    public void showAd(InterstitialAd ad)
    {
        // Before ads start there is no interstitial, and a loading one is not shown.
        if (ad != null && ad.isLoaded())
        {
            ad.show();
        }
    }
}
