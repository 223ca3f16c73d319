/*
 * Handles the primary button in ActivitySetting. The action runs first through
 * handlePrimaryAction, and then animatePress plays the press effect on primaryButton.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class SettingPrimaryListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public SettingPrimaryListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        ActivitySetting.handlePrimaryAction(setting);
        ActivitySetting.animatePress(setting, setting.primaryButton);
    }
}
