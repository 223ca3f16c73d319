/*
 * Touch listener that shrinks a pressed view to 92 percent and brings it back to full size on
 * release or cancel. It always returns false, so the view's own click handling still gets each
 * event.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.signal.privatemessenger.guide.UI.ImageViews;

public class TouchScaleListener implements View.OnTouchListener
{
    public final ImageViews imageViews;

    public TouchScaleListener(ImageViews imageViews)
    {
        this.imageViews = imageViews;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // While the view is pressed, the parent of the ImageViews is asked not to intercept
            // touches, so a scrolling container cannot take the gesture; this is undone on up or
            // cancel.
            imageViews.getParent().requestDisallowInterceptTouchEvent(true);
            v.setScaleX(0.92f);
            v.setScaleY(0.92f);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            imageViews.getParent().requestDisallowInterceptTouchEvent(false);
            v.setScaleX(1f);
            v.setScaleY(1f);
        }
        return false;
    }
}
