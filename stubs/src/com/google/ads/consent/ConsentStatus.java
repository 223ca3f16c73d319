package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's status; the listeners branch on the ordinals.
 */
public enum ConsentStatus
{
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
