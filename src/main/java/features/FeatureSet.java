package features;

import com.google.android.gms.common.Feature;

/**
 * The Play services feature that the telemetry calls need, and the client's feature list.
 */
public final class FeatureSet {
    public static final Feature CALL_FEATURES = new Feature("CLIENT_TELEMETRY", 1L);
    /**
     * The client lists only this one feature object.
     */
    public static final Feature[] CLIENT_FEATURES = {CALL_FEATURES};
}
