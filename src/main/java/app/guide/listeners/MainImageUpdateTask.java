/*
 * Runnable that sets a fixed drawable resource id on an ImageViews when run. The target and the id
 * are captured when the task is built, so the task can be posted now and run later.
 */
package app.guide.listeners;

import com.signal.privatemessenger.guide.Activities.MainActivity;
import com.signal.privatemessenger.guide.UI.ImageViews;

public class MainImageUpdateTask implements Runnable
{
    public final MainActivity activity;
    public final ImageViews imageViews;
    public final int imageResId;

    public MainImageUpdateTask(MainActivity activity, ImageViews imageViews, int imageResId)
    {
        this.activity = activity;
        this.imageViews = imageViews;
        this.imageResId = imageResId;
    }

    @Override
    public void run()
    {
        imageViews.setImageResource(imageResId);
    }
}
