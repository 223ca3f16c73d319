package com.signal.privatemessenger.guide.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.touch.TouchScaleListener;

/**
 * An image used as a button: it shrinks while it is held.
 */
public class ImageViews extends ImageView
{
    public ImageViews(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnTouchListener(new TouchScaleListener(this));
    }
}
