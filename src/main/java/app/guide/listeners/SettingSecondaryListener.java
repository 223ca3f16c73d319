/*
 * Handles the secondary button in ActivitySetting. The action runs first through
 * handleSecondaryAction, and then animatePress plays the press effect on secondaryButton.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class SettingSecondaryListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public SettingSecondaryListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        ActivitySetting.handleSecondaryAction(setting);
        ActivitySetting.animatePress(setting, setting.secondaryButton);
    }
}
