/*
 * Robolectric tests drive the tips list screen and a tip's content screen by clicking their
 * buttons and rows, then read the rows back with the Screens helpers, which run the main looper
 * until the progress view is gone. Ad rows in the list come from the native ad loaders, so the
 * tests steer them by changing the network and ids on the activity's adConfig and refreshing.
 * Every click that loads data is followed by rows() so the load finishes before the next
 * assertion. failedRefresh and open chain these steps: the first forces a load error, the second
 * goes from the list to a tip's pages through the started intent.
 */
package com.signal.privatemessenger.guide;

import static com.signal.privatemessenger.guide.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.signal.privatemessenger.guide.Activities.ActivityContent;
import com.signal.privatemessenger.guide.Activities.ActivityTips;
import com.signal.privatemessenger.guide.Applications.MyApplication;

import java.util.Arrays;
import java.util.List;

import nativeads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipsContentTest
{
    static final List<String> PLAIN = Arrays.asList("Getting started", "Private chats", "Groups");
    /**
     * With three tips, the ad row "Ad 1" sits between the second and third tip.
     */
    static final List<String> WITH_ADS = Arrays.asList("Getting started", "Private chats", "Ad 1", "Groups");

    /**
     * Returns only after the reload has hidden the progress view, so callers see the new rows.
     */
    static List<String> refresh(Activity activity) throws Exception
    {
        activity.findViewById(R.id.refreshButton).performClick();
        return rows(activity);
    }

    /** Loads refresh's next result from a data origin that does not exist. */
    static List<String> failedRefresh(Activity activity) throws Exception
    {
        // The origin is restored once the error is visible, so the next refresh loads the real
        // data again.
        String data = System.getProperty("guide.data");
        System.setProperty("guide.data", "file:/nowhere");
        activity.findViewById(R.id.refreshButton).performClick();
        until(() -> activity.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        System.setProperty("guide.data", data);
        return rows(activity);
    }

    /** Opens the content of the tip in the given row of the tips screen. */
    static ActivityContent open(int row) throws Exception
    {
        ActivityTips tips = Robolectric.setupActivity(ActivityTips.class);
        rows(tips);
        // Rows are counted with the ad row included, so row 3 of WITH_ADS is "Groups".
        item(tips, row).performClick();
        // The content screen is built from the intent the list started, so it gets whatever extras
        // the tapped row put there.
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, started(tips)).setup().get();
        rows(content);
        return content;
    }

    @Test
    public void tipsShowWithAnAdAfterEveryDelayTipsFromEitherNetworkPlainWithoutAnIdAndErrorOnAFailedLoad() throws Exception
    {
        ActivityTips tips = Robolectric.setupActivity(ActivityTips.class);
        assertEquals(WITH_ADS, rows(tips));
        // An empty unit id makes the loader fail, so the list falls back to tips alone.
        tips.adConfig.admobUnitId = "";
        assertEquals(PLAIN, refresh(tips));
        // Switching the network alone still yields "Ad 1", now from the placement id path.
        tips.adConfig.network = "facebook";
        assertEquals(WITH_ADS, refresh(tips));
        tips.adConfig.facebookPlacementId = "";
        assertEquals(PLAIN, refresh(tips));
        // A failed load empties the list and shows the error, and the following good refresh hides
        // the error again.
        assertTrue(failedRefresh(tips).isEmpty());
        assertEquals(PLAIN, refresh(tips));
        assertEquals(View.GONE, tips.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void closeFinishesWithAClickOnlyWhileSoundPrefIsTrue() throws Exception
    {
        int[] sounds = new int[1];
        // The provider runs once for each media source given to a player, so sounds counts click
        // sounds played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds[0]++;
            return new ShadowMediaPlayer.MediaInfo();
        });
        ActivityTips tips = Robolectric.setupActivity(ActivityTips.class);
        PreferenceManager.getDefaultSharedPreferences(tips).edit().putBoolean("soundPref", false).commit();
        refresh(tips);
        assertEquals(0, sounds[0]);
        PreferenceManager.getDefaultSharedPreferences(tips).edit().putBoolean("soundPref", true).commit();
        tips.findViewById(R.id.closeButton).performClick();
        assertEquals(1, sounds[0]);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void aTappedTipShowsItsPagesWithEveryThirdClickShowingTheInterstitialAndRefreshAfterAnError() throws Exception
    {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The interstitial finishes loading on the main looper, which open() runs while it waits.
        application.ad = new InterstitialAd(application);
        application.ad.setAdUnitId("unit");
        application.ad.loadAd();
        ActivityContent content = open(3);
        assertEquals("Groups", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Tap New group."), rows(content));
        assertFalse(content.prevButton.isEnabled());
        content.nextButton.performClick();
        rows(content);
        content.nextButton.performClick();
        assertEquals(Arrays.asList("Give the group a name.", "Open the site"), rows(content));
        assertFalse(content.nextButton.isEnabled());
        // Two next clicks have not shown the interstitial, and the third click, this prev, does:
        // one show per third click.
        assertEquals(0, shows());
        content.prevButton.performClick();
        assertEquals(1, shows());
        rows(content);
        content.prevButton.performClick();
        assertEquals(Arrays.asList("Tap New group."), rows(content));
        assertFalse(content.prevButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());
        // After a failed reload, refresh brings back the current page, still the first.
        assertTrue(failedRefresh(content).isEmpty());
        assertEquals(Arrays.asList("Tap New group."), refresh(content));
    }

    @Test
    public void onePageTipHasNoNextAndPastEitherEndOnlyDisablesTheButton() throws Exception
    {
        ActivityContent content = open(1);
        assertFalse(content.nextButton.isEnabled());
        // performClick runs the listener even on a disabled button, so currentPage moves past both
        // ends, while the rows stay the single page's two.
        content.nextButton.performClick();
        assertEquals(2, content.currentPage);
        content.prevButton.performClick();
        content.prevButton.performClick();
        assertEquals(0, content.currentPage);
        assertFalse(content.prevButton.isEnabled());
        assertEquals(2, rows(content).size());
    }

    @Test
    public void linksOpenWhenTheyCanOtherwiseToastAndADisabledOneDoesNothing() throws Exception
    {
        ActivityContent content = open(0);
        // No activity resolves the link yet, so a toast appears instead of a started screen.
        item(content, 1).performClick();
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        ResolveInfo browser = new ResolveInfo();
        // Registering a browser lets the same click start a view intent for the link.
        browser.activityInfo = shadowOf(content.getPackageManager()).addActivityIfNotPresent(new ComponentName("b", "b.B"));
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.org")), browser);
        item(content, 1).performClick();
        assertEquals("http://www.example.org", started(content).getDataString());

        content.nextButton.performClick();
        rows(content);
        // On the second page, row 1 is a link to an app that is not installed, and row 2 opens the
        // store page.
        item(content, 1).performClick();
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        item(content, 2).performClick();
        assertEquals("market://details?id=com.signal.privatemessenger.guide", started(content).getDataString());

        content = open(1);
        // Row 1 of this tip is disabled, so the click starts nothing.
        item(content, 1).performClick();
        assertNull(shadowOf(content).getNextStartedActivity());
    }
}
