/*
 * Stand-in for the Mobile Ads SDK's banner sizes (see MobileAds in this folder).
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
