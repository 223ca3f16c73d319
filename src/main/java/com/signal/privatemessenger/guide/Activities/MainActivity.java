/*
 * Main screen. onCreate wires the start, setting, exit, share, menu and ad buttons, asks the
 * consent library for an update with the publisher id, and prepares looping music. Music starts in
 * onResume only while musicPref is true or unset, and pauses in onPause. initAdMobPublisher
 * creates and loads the interstitial held by MyApplication, and showDialogIfConsentNotSet shows
 * the consent dialog. The other helpers show that interstitial, open the more-apps page, share the
 * store link, or show a pressed image for 150 ms.
 */
package com.signal.privatemessenger.guide.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.guide.listeners.ConsentAcceptListener;
import app.guide.listeners.ConsentUpdateListener;
import app.guide.listeners.MainAdClickListener;
import app.guide.listeners.MainExitClickListener;
import app.guide.listeners.MainImageUpdateTask;
import app.guide.listeners.MainMenuListener;
import app.guide.listeners.MainSettingClickListener;
import app.guide.listeners.MainShareClickListener;
import app.guide.listeners.MainTipsClickListener;

import com.google.ads.consent.ConsentInformation;
import com.signal.privatemessenger.guide.Applications.MyApplication;
import com.signal.privatemessenger.guide.R;
import com.signal.privatemessenger.guide.UI.ImageViews;

import nativeads.InterstitialAd;

/**
 * The main screen: it asks for consent, starts ads, plays music and opens the other screens.
 */
public class MainActivity extends Activity
{
    /**
     * Stays null until showDialogIfConsentNotSet runs.
     */
    public Dialog consentDialog;
    public ImageViews startButton;
    public ImageViews settingButton;
    public ImageViews exitButton;
    /**
     * Set only by initAdMobPublisher, so it stays null until ads start.
     */
    public MyApplication application;
    /**
     * Null when create fails, and each use checks for that.
     */
    public MediaPlayer music;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.startButton);
        settingButton = findViewById(R.id.settingButton);
        exitButton = findViewById(R.id.exitButton);
        startButton.setOnClickListener(new MainTipsClickListener(this));
        settingButton.setOnClickListener(new MainSettingClickListener(this));
        exitButton.setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new MainShareClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new MainMenuListener(this));
        findViewById(R.id.adButton).setOnClickListener(new MainAdClickListener(this));

        // The answer arrives in ConsentUpdateListener.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[] {getString(R.string.publisher_id)}, new ConsentUpdateListener(this));
        // create() gives null when the sound can't be played.
        music = MediaPlayer.create(this, R.raw.music);
        if (music != null)
        {
            music.setLooping(true);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // An unset musicPref counts as true, so music plays on a first start.
        if (music != null && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true))
        {
            music.start();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (music != null)
        {
            // pause, not stop, keeps the position, so the next onResume continues the track.
            music.pause();
        }
    }

    public void exitApp()
    {
        finish();
    }

    public static void initAdMobPublisher(MainActivity activity)
    {
        // The interstitial lives on the application object, so other screens such as
        // ActivityContent reach it through getApplication.
        activity.application = (MyApplication) activity.getApplication();
        activity.application.ad = new InterstitialAd(activity.application);
        activity.application.ad.setAdUnitId(activity.getString(R.string.interstitial_id));
        activity.application.ad.loadAd();
    }

    public static void showDialogIfConsentNotSet(MainActivity activity)
    {
        // Each call makes a new dialog and keeps it in consentDialog.
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        activity.consentDialog.findViewById(R.id.acceptButton).setOnClickListener(new ConsentAcceptListener(activity));
        activity.consentDialog.show();
    }

    public static void handleAdClick(MainActivity activity)
    {
        MyApplication application = (MyApplication) activity.getApplication();
        // showAd does nothing before initAdMobPublisher has run or while the ad is still loading.
        application.showAd(application.ad);
    }

    public static void handleMenuClick(MainActivity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }

    public static void handleShareClick(MainActivity activity)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the app name, a newline, then the store page for this package.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null title gives the chooser its default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void animateButton(MainActivity activity, ImageViews view, int normal, int pressed)
    {
        // Shows the pressed image now and posts MainImageUpdateTask with the normal image to run
        // 150 ms later.
        view.setImageResource(pressed);
        view.postDelayed(new MainImageUpdateTask(activity, view, normal), 150);
    }
}
