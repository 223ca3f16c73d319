/*
 * Tips screen. onCreate reads the ad network and its unit ids from string resources, wires refresh
 * and close, and starts TipsAdLoader on the index file. The list can then be shown three ways:
 * showItems with no ads, showItemsWithNativeAds from the holders in nativeAds, or
 * showItemsWithFacebookAds from a NativeAdsManager. loadAdmobAds and loadFacebookAds request the
 * ads for the last two. All three end in show, where delay is the number of tips between ads. The
 * static progress, error and click-sound helpers also serve ActivityContent.
 */
package com.signal.privatemessenger.guide.Activities;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guide.listeners.TipsAdLoader;
import app.guide.listeners.TipsAdsManagerListener;
import app.guide.listeners.TipsCloseListener;
import app.guide.listeners.TipsItemClickListener;
import app.guide.listeners.TipsLoadFailedCallback;
import app.guide.listeners.TipsNativeAdCallback;
import app.guide.listeners.TipsRefreshListener;

import com.facebook.ads.NativeAdsManager;
import com.signal.privatemessenger.guide.R;

import java.util.ArrayList;
import java.util.List;

import nativeads.NativeAdHolder;
import nativeads.NativeAdLoader;

import org.json.JSONObject;

/**
 * The tips list from the data server, with a native ad after every `delay` tips.
 */
public class ActivityTips extends Activity
{
    /**
     * Filled from string resources in onCreate before the loader starts.
     */
    public final AdConfig adConfig = new AdConfig();
    public NativeAdsManager nativeAdsManager;
    public NativeAdLoader adLoader;
    public final List<NativeAdHolder> nativeAds = new ArrayList<NativeAdHolder>();
    /**
     * Tips per ad. loadAdmobAds stores it for showItemsWithNativeAds. It must be positive, since
     * the ad count and the ad positions divide by it.
     */
    public int delay;

    public static class AdConfig
    {
        public String network;
        public String admobUnitId;
        public String facebookPlacementId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        adConfig.network = getString(R.string.ad_network);
        adConfig.admobUnitId = getString(R.string.native_id);
        adConfig.facebookPlacementId = getString(R.string.placement_id);
        findViewById(R.id.refreshButton).setOnClickListener(new TipsRefreshListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new TipsCloseListener(this));
        new TipsAdLoader(this, getApplicationContext(), "https://www.guide-data.example/signal.json").execute();
    }

    public static void loadAdmobAds(ActivityTips tips, String unitId, List items, int delay)
    {
        tips.delay = delay;
        // Cleared so that a refresh does not mix old ad holders with new ones.
        tips.nativeAds.clear();
        tips.adLoader = new NativeAdLoader(tips, unitId, new TipsNativeAdCallback(tips, items),
                new TipsLoadFailedCallback(tips, items, delay));
        // One ad is requested per full group of delay tips. 25 tips with delay 10 asks for 2 ads;
        // fewer tips than delay asks for 0.
        tips.adLoader.loadAds(items.size() / delay);
    }

    public static void loadFacebookAds(ActivityTips tips, String placementId, List items, int delay)
    {
        // Asks for the same count as loadAdmobAds, items.size() / delay.
        tips.nativeAdsManager = new NativeAdsManager(tips, placementId, items.size() / delay);
        tips.nativeAdsManager.setListener(new TipsAdsManagerListener(tips, items, delay));
        tips.nativeAdsManager.loadAds();
    }

    public static void showItems(ActivityTips tips, List items, int delay)
    {
        // An empty ad list means show inserts no ad rows.
        show(tips, items, new ArrayList<String>(), delay);
    }

    public static void showItemsWithNativeAds(ActivityTips tips, List items)
    {
        List<String> ads = new ArrayList<String>();
        for (NativeAdHolder ad : tips.nativeAds)
        {
            // Only headlines are kept, since the ad rows are plain text views.
            ads.add(ad.getHeadline());
        }
        show(tips, items, ads, tips.delay);
    }

    public void showItemsWithFacebookAds(List items, int delay, NativeAdsManager manager)
    {
        List<String> ads = new ArrayList<String>();
        // getUniqueNativeAdCount bounds the loop, so nextNativeAd is called once per distinct
        // loaded ad.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++)
        {
            ads.add(manager.nextNativeAd().getAdHeadline());
        }
        show(this, items, ads, delay);
    }

    /**
     * Lists the tips, each opening its content, with the next ad after every `delay` of them.
     */
    private static void show(ActivityTips tips, List items, List<String> ads, int delay)
    {
        LinearLayout list = tips.findViewById(R.id.list);
        list.removeAllViews();
        // Counting from 1 makes i the number of tips added so far, so the ad check falls after
        // every delay-th tip.
        for (int i = 1; i <= items.size(); i++)
        {
            JSONObject tip = (JSONObject) items.get(i - 1);
            TextView row = new TextView(tips);
            row.setText(tip.optString("title"));
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(new TipsItemClickListener(tips, tip));
            list.addView(row);
            // With delay 3 and 2 ads, ads follow tips 3 and 6. After tip 9, i / delay is 3, past
            // the ad count, so no row is added.
            if (i % delay == 0 && i / delay <= ads.size())
            {
                TextView ad = new TextView(tips);
                // i / delay runs 1, 2, and so on, so subtracting 1 takes the ads in order from
                // index 0.
                ad.setText(ads.get(i / delay - 1));
                list.addView(ad);
            }
        }
    }

    /**
     * The tips and content screens share their progress, error and list views.
     */
    public static void showProgress(Activity activity, boolean show)
    {
        activity.findViewById(R.id.progress).setVisibility(show ? View.VISIBLE : View.GONE);
        // Both states hide the error view, so starting a new load clears an earlier error.
        activity.findViewById(R.id.error).setVisibility(View.GONE);
    }

    public static void showLoadError(Activity activity)
    {
        // Hides progress and empties the list, so only the error view remains.
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        activity.findViewById(R.id.error).setVisibility(View.VISIBLE);
        ((LinearLayout) activity.findViewById(R.id.list)).removeAllViews();
    }

    public void setLoading(boolean loading)
    {
        showProgress(this, loading);
    }

    public static void playClickSound(Context context)
    {
        // An unset soundPref counts as true, the same as on the settings screen.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true))
        {
            // A new player is created for each click.
            MediaPlayer click = MediaPlayer.create(context, R.raw.click);
            // create() gives null when the sound can't be played.
            if (click != null)
            {
                click.start();
            }
        }
    }
}
