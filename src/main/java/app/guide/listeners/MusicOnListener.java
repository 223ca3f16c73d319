/*
 * Handles the music-on button in ActivitySetting. It acts only when isButtonActive reports
 * musicOnButton as active. It then swaps the active state of the two music buttons and stores true
 * under "musicPref" in the default shared preferences.
 */
package app.guide.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class MusicOnListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public MusicOnListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        if (ActivitySetting.isButtonActive(setting, setting.musicOnButton))
        {
            ActivitySetting.setButtonActive(setting, setting.musicOnButton, false);
            ActivitySetting.setButtonActive(setting, setting.musicOffButton, true);

            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            spe.putBoolean("musicPref", true);
            // apply queues the write and returns at once, so the click does not wait for storage
            // to finish.
            spe.apply();
        }
    }
}
