/*
 * Click handler for the consent dialog's accept button. It closes the dialog held by the given
 * MainActivity, records PERSONALIZED consent through the Consent SDK singleton, and then starts ad
 * setup through MainActivity.initAdMobPublisher.
 */
package app.guide.listeners;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.signal.privatemessenger.guide.Activities.MainActivity;

public class ConsentAcceptListener implements View.OnClickListener
{
    public final MainActivity activity;

    public ConsentAcceptListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.consentDialog.cancel();
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getApplicationContext());
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.initAdMobPublisher(activity);
    }
}
