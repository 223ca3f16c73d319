/*
 * Reacts to the result of a consent-status update for MainActivity. If the update fails, ad setup
 * still starts. An UNKNOWN status shows the consent dialog for requests located in the EEA or of
 * unknown location, and starts ads otherwise. A PERSONALIZED status is stored again and then
 * starts ads.
 */
package app.guide.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.signal.privatemessenger.guide.Activities.MainActivity;

public class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription)
    {
        MainActivity.initAdMobPublisher(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus)
    {
        // Statuses other than UNKNOWN and PERSONALIZED do nothing.
        switch (consentStatus)
        {
            case UNKNOWN:
            {
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown())
                {
                    // This is the only branch here that does not call initAdMobPublisher directly;
                    // ad setup then waits on the dialog's own buttons, such as
                    // ConsentAcceptListener.
                    MainActivity.showDialogIfConsentNotSet(activity);
                }
                else
                {
                    MainActivity.initAdMobPublisher(activity);
                }
                break;
            }
            case PERSONALIZED:
            {
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.initAdMobPublisher(activity);
                break;
            }
        }
    }
}
