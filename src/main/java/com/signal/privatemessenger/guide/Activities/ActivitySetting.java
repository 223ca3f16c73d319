/*
 * Settings screen. onCreate finds its six buttons and gives each its own listener, plus one for
 * close. It then marks the music and sound buttons from musicPref and soundPref, both of which
 * count as true when unset. The static helpers open this app's store page and the privacy URL,
 * shrink a pressed view briefly, and read or set the activated state. That state marks which
 * button of each On/Off pair is active.
 */
package com.signal.privatemessenger.guide.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.guide.listeners.MusicOffListener;
import app.guide.listeners.MusicOnListener;
import app.guide.listeners.SettingCloseListener;
import app.guide.listeners.SettingPrimaryListener;
import app.guide.listeners.SettingSecondaryListener;
import app.guide.listeners.SoundOffListener;
import app.guide.listeners.SoundOnListener;
import app.guide.listeners.ViewScaleResetTask;

import com.signal.privatemessenger.guide.R;

/**
 * Settings: music and sound toggles, rating, the privacy policy.
 */
public class ActivitySetting extends Activity
{
    public View primaryButton;
    public View secondaryButton;
    public View musicOnButton;
    public View musicOffButton;
    public View soundOnButton;
    public View soundOffButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        primaryButton = findViewById(R.id.primaryButton);
        secondaryButton = findViewById(R.id.secondaryButton);
        musicOnButton = findViewById(R.id.musicOnButton);
        musicOffButton = findViewById(R.id.musicOffButton);
        soundOnButton = findViewById(R.id.soundOnButton);
        soundOffButton = findViewById(R.id.soundOffButton);
        primaryButton.setOnClickListener(new SettingPrimaryListener(this));
        secondaryButton.setOnClickListener(new SettingSecondaryListener(this));
        musicOnButton.setOnClickListener(new MusicOnListener(this));
        musicOffButton.setOnClickListener(new MusicOffListener(this));
        soundOnButton.setOnClickListener(new SoundOnListener(this));
        soundOffButton.setOnClickListener(new SoundOffListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingCloseListener(this));

        // While a pref is true its On button is inactive and Off active.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Unset prefs read as true, so on a first start both On buttons are inactive and both Off
        // buttons active.
        boolean music = prefs.getBoolean("musicPref", true);
        boolean sound = prefs.getBoolean("soundPref", true);
        setButtonActive(this, musicOnButton, !music);
        setButtonActive(this, musicOffButton, music);
        setButtonActive(this, soundOnButton, !sound);
        setButtonActive(this, soundOffButton, sound);
    }

    public static void handlePrimaryAction(ActivitySetting setting)
    {
        // The market scheme with this package name opens the app's own store listing.
        setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + setting.getPackageName())));
    }

    public static void handleSecondaryAction(ActivitySetting setting)
    {
        // The privacy address comes from a string resource, so it can change without code changes.
        setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(setting.getString(R.string.privacy_url))));
    }

    public static void animatePress(ActivitySetting setting, View view)
    {
        // The view shrinks to 90% at once, and ViewScaleResetTask is posted to the view's queue to
        // run 150 ms later.
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetTask(setting, view), 150);
    }

    public static boolean isButtonActive(ActivitySetting setting, View view)
    {
        // This uses the activated state rather than enabled, so an inactive button still receives
        // clicks.
        return view.isActivated();
    }

    public static void setButtonActive(ActivitySetting setting, View view, boolean active)
    {
        view.setActivated(active);
    }
}
