/*
 * Handles the sound-on button in ActivitySetting. It acts only when isButtonActive reports
 * soundOnButton as active. It then swaps the active state of the two sound buttons and stores true
 * under "soundPref" in the default shared preferences.
 */
package app.guide.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class SoundOnListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public SoundOnListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        if (ActivitySetting.isButtonActive(setting, setting.soundOnButton))
        {
            ActivitySetting.setButtonActive(setting, setting.soundOnButton, false);
            ActivitySetting.setButtonActive(setting, setting.soundOffButton, true);

            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            spe.putBoolean("soundPref", true);
            // apply queues the write and returns at once, so the click does not wait for storage
            // to finish.
            spe.apply();
        }
    }
}
