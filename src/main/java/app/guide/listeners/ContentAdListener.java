/*
 * Loader callback for ActivityContent. When loading begins it shows the progress indicator. When
 * loading ends it either shows the loaded list and hides progress, or shows a load error.
 */
package app.guide.listeners;

import android.content.Context;

import com.signal.privatemessenger.guide.Activities.ActivityContent;

import java.util.List;

import loaders.AdRequestLoader;

public class ContentAdListener extends AdRequestLoader
{
    public final ActivityContent content;

    public ContentAdListener(ActivityContent content, Context context, String url, String type)
    {
        super(context, url, type);
        this.content = content;
    }

    @Override
    public void onLoadFinished(String result, List<Object> list, String type)
    {
        // The result is compared with "done" without regard to case, so "DONE" also counts as
        // success; any other string, including null-safe variants, takes the error branch.
        if (result.equalsIgnoreCase("done"))
        {
            ActivityContent.showItems(content, list);
            ActivityContent.showProgress(content, false);
        }
        else
        {
            ActivityContent.showLoadError(content);
        }
    }

    @Override
    public void onLoadStarted()
    {
        ActivityContent.showProgress(content, true);
    }
}
