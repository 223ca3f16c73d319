/*
 * Close button handler for ActivitySetting. A click finishes the activity, with no sound or
 * animation first.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class SettingCloseListener implements View.OnClickListener
{
    public final ActivitySetting setting;

    public SettingCloseListener(ActivitySetting setting)
    {
        this.setting = setting;
    }

    @Override
    public void onClick(View v)
    {
        setting.finish();
    }
}
