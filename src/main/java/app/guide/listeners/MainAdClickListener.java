/*
 * Click handler that passes every click to MainActivity.handleAdClick for the activity given at
 * construction, and has no logic of its own.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.MainActivity;

public class MainAdClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainAdClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.handleAdClick(activity);
    }
}
