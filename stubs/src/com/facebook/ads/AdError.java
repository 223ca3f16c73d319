package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error: the load failed.
 */
public class AdError
{
}
