/*
 * Background thread that raises ActivitySplash's progress from its current value to 100, one step
 * per loop, sleeping splash.delay milliseconds between steps. View updates are posted to
 * splash.handler instead of being done on this thread. The finally block opens MainActivity and
 * finishes the splash both after a normal finish and after an interruption.
 */
package app.guide.listeners;

import android.content.Intent;

import com.signal.privatemessenger.guide.Activities.ActivitySplash;
import com.signal.privatemessenger.guide.Activities.MainActivity;
import com.signal.privatemessenger.guide.R;

public class SplashThread extends Thread
{
    public final ActivitySplash splash;

    public SplashThread(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        try
        {
            while (splash.progress < 100)
            {
                splash.progress += 1;
                // The posted runnable reads splash.progress when it runs, not when it is posted,
                // so it may show a later value than this step's.
                splash.handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        splash.progressBar.setProgress(splash.progress);
                        splash.loadingText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });

                sleep(splash.delay);
            }
        }
        catch (InterruptedException e)
        {
        }
        finally
        {
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
