/*
 * Handles the music-off button in ActivitySetting. It acts only when isButtonActive reports
 * musicOffButton as active. It then swaps the active state of the two music buttons and stores
 * false under "musicPref" in the default shared preferences.
 */
package app.guide.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class MusicOffListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public MusicOffListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        if (ActivitySetting.isButtonActive(setting, setting.musicOffButton))
        {
            ActivitySetting.setButtonActive(setting, setting.musicOnButton, true);
            ActivitySetting.setButtonActive(setting, setting.musicOffButton, false);

            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            spe.putBoolean("musicPref", false);
            // apply queues the write and returns at once, so the click does not wait for storage
            // to finish.
            spe.apply();
        }
    }
}
