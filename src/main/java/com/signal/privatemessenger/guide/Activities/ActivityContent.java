/*
 * Shows one tip page by page. onCreate reads the title, url and page count from the starting
 * intent, wires the next, previous and refresh listeners, and sets which buttons start enabled. It
 * then loads page 1. loadPage fetches url/page.json through ContentAdListener. showItems rebuilds
 * the list from the loaded items: JSON objects become link buttons and anything else becomes text.
 * The static progress, error and click-sound helpers forward to ActivityTips, so both screens
 * share that behaviour.
 */
package com.signal.privatemessenger.guide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guide.listeners.ContentAdListener;
import app.guide.listeners.ContentLinkListener;
import app.guide.listeners.ContentNextListener;
import app.guide.listeners.ContentPrevListener;
import app.guide.listeners.ContentRefreshListener;

import com.signal.privatemessenger.guide.Applications.MyApplication;
import com.signal.privatemessenger.guide.R;

import java.util.List;

import models.LinkInfo;

import org.json.JSONObject;

/**
 * A tip's pages, one at a time: paragraphs as text, links as buttons.
 */
public class ActivityContent extends Activity
{
    public int clickCount;
    /**
     * Pages are numbered from 1, and loadPage builds the file name straight from this number.
     */
    public int currentPage = 1;
    public int pageCount;
    public View nextButton;
    public View prevButton;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // The default of 1 applies only when the extra is absent entirely.
        pageCount = getIntent().getIntExtra("pages", 1);
        nextButton = findViewById(R.id.nextButton);
        prevButton = findViewById(R.id.prevButton);
        nextButton.setOnClickListener(new ContentNextListener(this));
        prevButton.setOnClickListener(new ContentPrevListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ContentRefreshListener(this));
        // The first page has no previous page. Next is enabled only for more than one page: with 3
        // pages it starts enabled, with 1 or 0 it stays disabled.
        setButtonEnabled(this, prevButton, false);
        setButtonEnabled(this, nextButton, pageCount > 1);
        loadPage(currentPage);
    }

    public void loadPage(int page)
    {
        // For page 2 the file is url followed by "/2.json". The "content" type is handed on to the
        // listener with the result.
        new ContentAdListener(this, getApplicationContext(), url + "/" + page + ".json", "content").execute();
    }

    public void showInterstitial()
    {
        MyApplication application = (MyApplication) getApplication();
        application.showAd(application.ad);
    }

    public static void showItems(ActivityContent content, List<Object> list)
    {
        LinearLayout column = content.findViewById(R.id.list);
        // Cleared first, so a reload or page change replaces the earlier page instead of appending
        // to it.
        column.removeAllViews();
        for (Object item : list)
        {
            if (item instanceof JSONObject)
            {
                JSONObject json = (JSONObject) item;
                // enabled is read as a string, so a JSON true becomes "true". Missing keys become
                // empty strings.
                LinkInfo link = new LinkInfo(json.optString("title"), json.optString("enabled"), json.optString("target"));
                Button button = new Button(content);
                button.setText(link.title);
                button.setOnClickListener(new ContentLinkListener(content, link));
                column.addView(button);
            }
            else
            {
                TextView text = new TextView(content);
                // String.valueOf turns numbers and other JSON values into their text form; strings
                // show as they are.
                text.setText(String.valueOf(item));
                column.addView(text);
            }
        }
    }

    public static void showProgress(ActivityContent content, boolean show)
    {
        ActivityTips.showProgress(content, show);
    }

    public static void showLoadError(ActivityContent content)
    {
        ActivityTips.showLoadError(content);
    }

    public static void playClickSound(ActivityContent content)
    {
        ActivityTips.playClickSound(content);
    }

    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled)
    {
        button.setEnabled(enabled);
    }
}
