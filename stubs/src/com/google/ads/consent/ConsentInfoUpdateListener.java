package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's update callback.
 */
public interface ConsentInfoUpdateListener
{
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
