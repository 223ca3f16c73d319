package com.signal.privatemessenger.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLog;

/**
 * Test helpers; a wait runs the main looper until its condition holds, for five seconds at most.
 */
final class Screens
{
    static void until(BooleanSupplier condition) throws InterruptedException
    {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10))
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void later()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for the next screen or page that the activity starts. */
    static Intent started(Activity activity) throws InterruptedException
    {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        idle();
        return next[0];
    }

    /** The texts in the list of the tips or content screen, once its progress is gone. */
    static List<String> rows(Activity activity) throws InterruptedException
    {
        until(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; item(activity, i) != null; i++)
        {
            rows.add(((TextView) item(activity, i)).getText().toString());
        }
        return rows;
    }

    static View item(Activity activity, int index)
    {
        return ((LinearLayout) activity.findViewById(R.id.list)).getChildAt(index);
    }

    /** How often the interstitial has shown. */
    static int shows()
    {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }
}
