/*
 * Click handler that passes every click to MainActivity.handleShareClick for the activity given at
 * construction, and has no logic of its own.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.MainActivity;

public class MainShareClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainShareClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.handleShareClick(activity);
    }
}
