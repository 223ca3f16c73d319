/*
 * Moves ActivityContent back one page per click. It uses the same clickCount cycle and page fields
 * as ContentNextListener, so every third press across both buttons shows an interstitial.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityContent;

public class ContentPrevListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentPrevListener(ActivityContent content)
    {
        this.content = content;
    }

    @Override
    public void onClick(View v)
    {
        if (content.clickCount < 2)
        {
            content.clickCount += 1;
        }
        else
        {
            content.clickCount = 0;
            content.showInterstitial();
        }
        content.currentPage -= 1;
        // At page 0 or below, only prev is disabled and nothing loads. Landing on page 1 loads it,
        // then disables prev and enables next, so page 1 is treated as the first page.
        if (content.currentPage <= 0)
        {
            ActivityContent.setButtonEnabled(content, content.prevButton, false);
        }
        else
        {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.loadPage(content.currentPage);

            if (content.currentPage == 1)
            {
                ActivityContent.setButtonEnabled(content, content.prevButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
        }
    }
}
