/*
 * Refresh handler for ActivityTips. It plays the click sound and starts a new TipsAdLoader on the
 * tips data address, so the whole load and ad flow runs again from onLoadStarted.
 */
package app.guide.listeners;

import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityTips;

public class TipsRefreshListener implements View.OnClickListener
{
    public final ActivityTips tips;

    public TipsRefreshListener(ActivityTips tips)
    {
        this.tips = tips;
    }

    @Override
    public void onClick(View v)
    {
        ActivityTips.playClickSound(tips);
        new TipsAdLoader(tips, tips.getApplicationContext(), "https://www.guide-data.example/signal.json").execute();
    }
}
