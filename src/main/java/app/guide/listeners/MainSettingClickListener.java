/*
 * Settings button handler. It animates settingButton between its normal and pressed drawables,
 * opens ActivitySetting, and then asks the application object to show its stored ad.
 */
package app.guide.listeners;

import android.content.Intent;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivitySetting;
import com.signal.privatemessenger.guide.Activities.MainActivity;
import com.signal.privatemessenger.guide.Applications.MyApplication;
import com.signal.privatemessenger.guide.R;

public class MainSettingClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainSettingClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.animateButton(activity, activity.settingButton,
                R.drawable.btn_setting,
                R.drawable.btn_setting_pressed);
        activity.startActivity(new Intent(activity
                .getApplicationContext(), ActivitySetting.class));

        // The application context is cast to MyApplication, which holds only when that class is
        // the app's Application. The reference is saved on the activity before showAd reads its ad
        // field.
        activity.application = (MyApplication) activity
                .getApplicationContext();
        activity.application.showAd(activity.application.ad);
    }
}
