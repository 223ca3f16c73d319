/*
 * Handles the sound-off button in ActivitySetting. It acts only when isButtonActive reports
 * soundOffButton as active. It then swaps the active state of the two sound buttons and stores
 * false under "soundPref" in the default shared preferences.
 */
package app.guide.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class SoundOffListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public SoundOffListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        if (ActivitySetting.isButtonActive(setting, setting.soundOffButton))
        {
            ActivitySetting.setButtonActive(setting, setting.soundOnButton, true);
            ActivitySetting.setButtonActive(setting, setting.soundOffButton, false);

            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            spe.putBoolean("soundPref", false);
            // apply queues the write and returns at once, so the click does not wait for storage
            // to finish.
            spe.apply();
        }
    }
}
