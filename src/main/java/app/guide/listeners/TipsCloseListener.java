/*
 * Close button handler for ActivityTips. It plays the click sound and then finishes the activity.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityTips;

public class TipsCloseListener implements View.OnClickListener
{
    public final ActivityTips tips;

    public TipsCloseListener(ActivityTips tips)
    {
        this.tips = tips;
    }

    @Override
    public void onClick(View v)
    {
        ActivityTips.playClickSound(tips);
        tips.finish();
    }
}
