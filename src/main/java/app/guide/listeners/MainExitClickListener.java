/*
 * Exit button handler. It runs MainActivity's press animation on exitButton using the normal and
 * pressed exit drawables, then calls exitApp on the same activity within the same click.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.MainActivity;
import com.signal.privatemessenger.guide.R;

public class MainExitClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.animateButton(activity, activity.exitButton,
                R.drawable.btn_exit,
                R.drawable.btn_exit_pressed);
        activity.exitApp();
    }
}
