/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig in this folder).
 * The fetch interval and timeout only matter to a backend, and there is none here, so the
 * builder takes them and keeps nothing.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        /**
         * A negative timeout passes here, unlike Firebase, which throws.
         */
        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
