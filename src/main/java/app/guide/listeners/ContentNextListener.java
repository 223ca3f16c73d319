/*
 * Moves ActivityContent forward one page per click. It shares clickCount, currentPage, pageCount
 * and both buttons with ContentPrevListener.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityContent;

public class ContentNextListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentNextListener(ActivityContent content)
    {
        this.content = content;
    }

    @Override
    public void onClick(View v)
    {
        // clickCount goes 0, 1, 2; the next click shows an interstitial and resets it to 0, so
        // starting from 0 every third press shows an ad.
        if (content.clickCount < 2)
        {
            content.clickCount += 1;
        }
        else
        {
            content.clickCount = 0;
            content.showInterstitial();
        }

        content.currentPage += 1;
        // Past the last page, for example pageCount 5 and currentPage 6, only the next button is
        // disabled, no page loads, and currentPage stays at 6.
        if (content.pageCount < content.currentPage)
        {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        }
        else
        {
            ActivityContent.setButtonEnabled(content, content.prevButton, true);

            if (content.currentPage == content.pageCount)
            {
                ActivityContent.setButtonEnabled(content, content.prevButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
            }

            content.loadPage(content.currentPage);
        }
    }
}
