/*
 * Stand-in for the Mobile Ads SDK's initialization status (see MobileAds one folder up).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
