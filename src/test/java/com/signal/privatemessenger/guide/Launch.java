/*
 * Starts the app as the launcher does. It finds the activity that answers MAIN with the LAUNCHER
 * category for this package and starts it. It then starts the screen that activity opened,
 * printing the splash label and that screen's name.
 */
package com.signal.privatemessenger.guide;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as the host does it: the manifest's launcher activity, then the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void launch() throws Exception
    {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching activity, and the test throws if there is none.
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name, main);
        Intent next = Screens.started(splash);
        System.out.println("splash: " + ((TextView) splash.findViewById(R.id.loadingText)).getText());
        System.out.println("showing: " + start(next.getComponent().getClassName(), next).getLocalClassName());
    }

    @SuppressWarnings("unchecked")
    static Activity start(String name, Intent intent) throws Exception
    {
        // setup() runs create, start and resume, so the screen's views exist when it returns.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
    }
}
