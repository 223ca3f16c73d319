/*
 * Start button handler. It animates startButton between its normal and pressed drawables, opens
 * ActivityTips, and then asks the application object to show its stored ad.
 */
package app.guide.listeners;

import android.content.Intent;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityTips;
import com.signal.privatemessenger.guide.Activities.MainActivity;
import com.signal.privatemessenger.guide.Applications.MyApplication;
import com.signal.privatemessenger.guide.R;

public class MainTipsClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainTipsClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start,
                R.drawable.btn_start_pressed);
        activity.startActivity(new Intent(activity
                .getApplicationContext(), ActivityTips.class));

        // The application context is cast to MyApplication, which holds only when that class is
        // the app's Application. The reference is saved on the activity before showAd reads its ad
        // field.
        activity.application = (MyApplication) activity
                .getApplicationContext();
        activity.application.showAd(activity.application.ad);
    }
}
