/*
 * Runnable that sets a view's X and Y scale back to 1 when run. This lets a view shrunk for a
 * press effect be restored once the task is posted and runs.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;

public class ViewScaleResetTask implements Runnable
{
    public final ActivitySetting setting;
    public final View view;

    public ViewScaleResetTask(ActivitySetting setting, View view)
    {
        this.setting = setting;
        this.view = view;
    }

    @Override
    public void run()
    {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
