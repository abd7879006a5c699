/*
 * Sends TelemetryData to the client telemetry service through the Google Play services API
 * framework. A shared Api built from TelemetryClientFactory lets the framework create a
 * TelemetryServiceClient. log wraps the data in a TelemetryRequestCallback, which the framework
 * runs against that client.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import features.FeatureSet;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int apiVersion = 0;
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api.ClientKey clientKey;
    private static final Api api;

    static {
        // The key, client builder and API name are built once per class load and shared by every
        // TelemetryClient.
        clientKey = new Api.ClientKey();
        clientBuilder = new TelemetryClientFactory();
        api = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, api, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task log(TelemetryData data) {
        // The call declares FeatureSet.CALL_FEATURES and does not auto-resolve missing features.
        // It is submitted with doBestEffortWrite, and the returned Task completes when the
        // callback sets its result.
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(FeatureSet.CALL_FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        TelemetryRequestCallback callback = new TelemetryRequestCallback(data);
        builder.run(callback);
        return doBestEffortWrite(builder.build());
    }

}
