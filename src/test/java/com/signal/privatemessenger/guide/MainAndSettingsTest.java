/*
 * Robolectric tests of the splash, main and settings screens. They drive the screens with clicks
 * and touches, then check the intents they start, preference values, view states and how often the
 * interstitial is shown. The idle, later, started and shows helpers come from Screens by static
 * import. Preferences are the test application's default shared preferences, which Robolectric
 * resets for each test.
 */
package com.signal.privatemessenger.guide;

import static com.signal.privatemessenger.guide.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import app.guide.listeners.ConsentUpdateListener;

import com.google.ads.consent.ConsentInformation;
import com.signal.privatemessenger.guide.Activities.ActivitySetting;
import com.signal.privatemessenger.guide.Activities.ActivitySplash;
import com.signal.privatemessenger.guide.Activities.ActivityTips;
import com.signal.privatemessenger.guide.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainAndSettingsTest
{
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    static MainActivity start()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }

    @Test
    public void splashFillsToOneHundredThenOpensMain() throws Exception
    {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        // One check after setup covers the whole splash: MainActivity started, the bar at 100, the
        // label with two spaces before the number, and the splash finishing.
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", splash.loadingText.getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentDialogOnFirstStartAcceptStartsAdsAndNextStartAsksNoMore()
    {
        MainActivity main = start();
        // On a first start no consent is stored, so the dialog shows and no ads have started yet.
        assertTrue(main.consentDialog.isShowing());
        assertNull(main.application);
        main.consentDialog.findViewById(R.id.acceptButton).performClick();
        idle();
        assertFalse(main.consentDialog.isShowing());
        assertTrue(main.application.ad.isLoaded());

        // A second start in the same test makes no dialog and finds the ad already loaded.
        main = start();
        assertNull(main.consentDialog);
        assertTrue(main.application.ad.isLoaded());
    }

    @Test
    public void failedConsentUpdateStartsAds()
    {
        MainActivity main = start();
        // A second update with no publisher ids must still leave the ad loaded.
        ConsentInformation.getInstance(main).requestConsentInfoUpdate(new String[0], new ConsentUpdateListener(main));
        idle();
        assertTrue(main.application.ad.isLoaded());
    }

    @Test
    public void adStartAndSettingShowTheInterstitialOnceAdsStarted() throws Exception
    {
        MainActivity main = start();
        main.findViewById(R.id.adButton).performClick();
        // Before initAdMobPublisher there is no interstitial, so this click shows nothing.
        assertEquals(0, shows());
        MainActivity.initAdMobPublisher(main);
        idle();
        main.findViewById(R.id.adButton).performClick();
        main.startButton.performClick();
        assertEquals(ActivityTips.class.getName(), started(main).getComponent().getClassName());
        main.settingButton.performClick();
        assertEquals(ActivitySetting.class.getName(), started(main).getComponent().getClassName());
        // The ad, start and setting clicks each showed the interstitial once.
        assertEquals(3, shows());
    }

    @Test
    public void shareMenuAndExit() throws Exception
    {
        MainActivity main = start();
        main.findViewById(R.id.shareButton).performClick();
        Intent share = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The app name resource reads "Guide" in this build.
        assertEquals("Guide\nhttps://play.google.com/store/apps/details?id=com.signal.privatemessenger.guide",
                share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(main.getString(R.string.more_apps_url), started(main).getDataString());
        main.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pressedImageShowsThenTheNormalOneAndAButtonShrinksWhileHeld()
    {
        MainActivity main = start();
        main.startButton.performClick();
        // The click shows the pressed image at once, and after later() the normal image is back.
        assertEquals(R.drawable.btn_start_pressed, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());
        later();
        assertEquals(R.drawable.btn_start, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());

        main.exitButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Touch scaling differs from the settings animation: the button is at 0.92 while held and
        // back at 1 on cancel.
        assertEquals(0.92f, main.exitButton.getScaleX(), 0);
        main.exitButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(1f, main.exitButton.getScaleX(), 0);
    }

    @Test
    public void musicPlaysWhileShownOnlyWhileMusicPrefIsTrue()
    {
        // The shadow player needs media info for the source before it can play the raw music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(main.music.isPlaying());
        controller.pause();
        assertFalse(main.music.isPlaying());
        // commit writes at once, so the next resume reads false and leaves the music paused.
        prefs.edit().putBoolean("musicPref", false).commit();
        controller.resume();
        assertFalse(main.music.isPlaying());
    }

    @Test
    public void offThenOnStoresThePrefAndSwapsTheActiveButton()
    {
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        assertTrue(setting.musicOffButton.isActivated());
        // Pressing the active Off button stores false and swaps which button of the pair is
        // activated.
        setting.musicOffButton.performClick();
        assertFalse(prefs.getBoolean("musicPref", true));
        assertTrue(setting.musicOnButton.isActivated());
        assertFalse(setting.musicOffButton.isActivated());
        setting.musicOnButton.performClick();
        assertTrue(prefs.getBoolean("musicPref", false));
        assertFalse(setting.musicOnButton.isActivated());

        setting.soundOffButton.performClick();
        assertFalse(prefs.getBoolean("soundPref", true));
        setting.soundOnButton.performClick();
        assertTrue(prefs.getBoolean("soundPref", false));
        assertTrue(setting.soundOffButton.isActivated());
    }

    @Test
    public void opensWithTheStoredStatesAndTheInactiveButtonChangesNothing()
    {
        // With musicPref false, On is the active music button and Off the inactive one.
        prefs.edit().putBoolean("musicPref", false).commit();
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        setting.musicOffButton.performClick();
        setting.soundOnButton.performClick();
        assertFalse(prefs.getBoolean("musicPref", true));
        // Pressing the inactive buttons writes nothing, so soundPref is never stored.
        assertFalse(prefs.contains("soundPref"));
        assertTrue(setting.musicOnButton.isActivated());
        assertTrue(setting.soundOffButton.isActivated());
    }

    @Test
    public void rateAndPrivacyOpenTheirPagesAndTheButtonSpringsBackThenCloseFinishes() throws Exception
    {
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        setting.primaryButton.performClick();
        assertEquals("market://details?id=com.signal.privatemessenger.guide",
                started(setting).getDataString());
        // The pressed view shrinks to 0.9 at once and is back at 1 after the posted reset runs.
        assertEquals(0.9f, setting.primaryButton.getScaleX(), 0);
        later();
        assertEquals(1f, setting.primaryButton.getScaleX(), 0);
        setting.secondaryButton.performClick();
        assertEquals(setting.getString(R.string.privacy_url), started(setting).getDataString());
        setting.findViewById(R.id.closeButton).performClick();
        assertTrue(setting.isFinishing());
    }
}
