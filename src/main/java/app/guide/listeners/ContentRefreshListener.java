/*
 * Reloads the page ActivityContent is showing. A click plays the click sound and calls loadPage
 * with the unchanged currentPage, so the paging state stays as it was.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityContent;

public class ContentRefreshListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentRefreshListener(ActivityContent content)
    {
        this.content = content;
    }

    @Override
    public void onClick(View v)
    {
        ActivityContent.playClickSound(content);
        content.loadPage(content.currentPage);
    }
}
