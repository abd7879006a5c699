/*
 * Stand-in for the Mobile Ads SDK's load error (see MobileAds in this folder).
 */
package com.google.android.gms.ads;

public final class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
