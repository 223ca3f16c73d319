/*
 * Holds one tip's JSON and the tips screen. A click sends the tip's title, url and page count to
 * ActivityContent, which reads them back in its onCreate.
 */
package app.guide.listeners;

import android.content.Intent;
import android.view.View;

import com.signal.privatemessenger.guide.Activities.ActivityContent;
import com.signal.privatemessenger.guide.Activities.ActivityTips;

import org.json.JSONObject;

/**
 * Opens the content screen for the tapped tip: its title, URL and page count.
 */
public class TipsItemClickListener implements View.OnClickListener
{
    public final ActivityTips tips;
    public final JSONObject tip;

    public TipsItemClickListener(ActivityTips tips, JSONObject tip)
    {
        this.tips = tips;
        this.tip = tip;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(tips.getApplicationContext(), ActivityContent.class);
        intent.putExtra("title", tip.optString("title"));
        intent.putExtra("url", tip.optString("url"));
        // optInt gives 0 when the tip has no "pages" key, and the extra is always put. So such a
        // tip arrives as 0, not as ActivityContent's default of 1, and its next button starts
        // disabled.
        intent.putExtra("pages", tip.optInt("pages"));
        tips.startActivity(intent);
    }
}
