/*
 * Static getters over the FirebaseRemoteConfig singleton, with no caching here. Each call fetches
 * the instance again and reads one key, so a value reflects whatever is active at the moment of
 * the call. String, long and boolean keys use the matching typed getter. The three signature
 * checks share one helper that splits a comma-separated value and tests for exact membership.
 */
package in.lorvirex.whatsdirect;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

/**
 * Values the app reads from Firebase Remote Config. Each key and its default stands in
 * res/xml/remote_config_defaults.xml, which MainActivity loads.
 */
public class AppConfig {

    /**
     * Fetched on every call instead of stored in a field, so the getters need no setup step of
     * their own beyond Firebase being initialised.
     */
    private static FirebaseRemoteConfig config() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static String getTopUpUrl() {
        return config().getString("top_up_url");
    }

    public static String getBuyProUrl() {
        return config().getString("buy_pro_url");
    }

    public static String getWebsiteUrl() {
        return config().getString("website_url");
    }

    public static String getFeedbackEmail() {
        return config().getString("feedback_email");
    }

    public static String getDownloadLink() {
        return config().getString("download_link");
    }

    public static String getDownloadUrl() {
        return config().getString("download_url");
    }

    public static String getUpdateUrl() {
        return config().getString("update_url");
    }

    public static String getAdUnitId() {
        return config().getString("ad_unit_id");
    }

    public static String getConfigValue() {
        return config().getString("config_value");
    }

    public static long getAdCounterLimit() {
        return config().getLong("ad_counter_limit");
    }

    /**
     * In 12-hour units, the age at which a cached update file counts as expired.
     */
    public static long getUpdateFileMaxAge() {
        // For example, a value of 4 means a file older than 48 hours is treated as expired.
        return config().getLong("update_file_max_age");
    }

    public static long getLatestVersionCode() {
        return config().getLong("latest_version_code");
    }

    /**
     * Boolean keys go through getBoolean, which reads stored text such as "true" or "1" as true.
     */
    public static boolean isOwnServerUpdateEnabled() {
        return config().getBoolean("own_server_update_enabled");
    }

    public static boolean isUpToDateDialogEnabled() {
        return config().getBoolean("up_to_date_dialog_enabled");
    }

    public static boolean isInAppUpdateEnabled() {
        return config().getBoolean("in_app_update_enabled");
    }

    public static String getInstallPromptTitle() {
        return config().getString("install_prompt_title");
    }

    public static String getInstallPromptMessage() {
        return config().getString("install_prompt_message");
    }

    public static String getInstallPromptButton() {
        return config().getString("install_prompt_button");
    }

    public static String getUnknownSourcesTitle() {
        return config().getString("unknown_sources_title");
    }

    public static String getUnknownSourcesMessage() {
        return config().getString("unknown_sources_message");
    }

    public static String getUnknownSourcesPositiveButton() {
        return config().getString("unknown_sources_positive_button");
    }

    public static String getUnknownSourcesNegativeButton() {
        return config().getString("unknown_sources_negative_button");
    }

    public static String getRetryTitle() {
        return config().getString("retry_title");
    }

    public static String getRetryMessage() {
        return config().getString("retry_message");
    }

    public static String getRetryButton() {
        return config().getString("retry_button");
    }

    /**
     * Each of the three checks reads its own key, so a hash accepted for one kind of signature
     * passes another check only if it is listed under that key too.
     */
    public static boolean isValidSignature(String sha256) {
        return isAccepted("valid_signatures", sha256);
    }

    public static boolean isValidPlaySignature(String sha256) {
        return isAccepted("valid_play_signatures", sha256);
    }

    public static boolean isValidManualUpdateSignature(String sha256) {
        return isAccepted("valid_manual_update_signatures", sha256);
    }

    /**
     * The value under key is a comma-separated list of accepted SHA-256 hex values.
     */
    private static boolean isAccepted(String key, String sha256) {
        // The value is split on commas with no trimming, then matched exactly and
        // case-sensitively. With "AB,CD", the hash "CD" matches, but with "AB, CD" it does not,
        // and "ab" never matches "AB".
        return Arrays.asList(config().getString(key).split(",")).contains(sha256);
    }
}
