/*
 * Handles a click on a link item in ActivityContent. After the click sound it acts only when the
 * LinkInfo's linkEnabled string is "true". A target that starts with neither "http" nor "www" is
 * treated as a package name: if that package is installed its store page is opened, with the web
 * store as fallback; if not, an interstitial and a toast are shown. A web target opens in a viewer
 * when one can handle it, and otherwise falls back to the same interstitial and toast.
 */
package app.guide.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.signal.privatemessenger.guide.Activities.ActivityContent;

import models.LinkInfo;

public class ContentLinkListener implements View.OnClickListener
{
    public final ActivityContent content;
    public final LinkInfo link;

    public ContentLinkListener(ActivityContent content, LinkInfo link)
    {
        this.content = content;
        this.link = link;
    }

    @Override
    public void onClick(View v)
    {
        ActivityContent.playClickSound(content);
        // The check is a case-sensitive string match, so a value such as "True" or "1" leaves the
        // click doing nothing beyond the sound.
        if (link.linkEnabled.equals("true"))
        {
            String target = link.target;
            if (!target.startsWith("http") && !target.startsWith("www"))
            {
                // the target is a package name: open it in the store if it is installed
                boolean installed = true;
                try
                {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and that exception is the only thing that clears the flag.
                    content.getPackageManager().getPackageInfo(target, PackageManager.GET_ACTIVITIES);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    installed = false;
                }

                if (installed)
                {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(target);
                    if (launchIntent == null)
                    {
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    launchIntent.setData(Uri.parse("market://details?id=" + target));
                    // The store intent is built on the package's launch intent, or a view intent
                    // when it has no launcher, with the market URI as its data.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try
                    {
                        content.startActivity(launchIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // Used when no activity handles the market scheme; the web store address
                        // carries the same package id as the query parameter.
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + target)));
                    }
                }
                else
                {
                    content.showInterstitial();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                String url = target.startsWith("www") ? "http://" + target : target;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Before startActivity is called, queryIntentActivities with MATCH_DEFAULT_ONLY
                // checks that at least one activity can view the URI.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)
                {
                    content.startActivity(intent);
                }
                else
                {
                    content.showInterstitial();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
