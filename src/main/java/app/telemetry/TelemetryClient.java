package app.telemetry;

import api.ApiDefinition;
import api.ServiceApi;

import calls.TaskCall;

import features.FeatureSet;

import service.TelemetryLogger;
import service.TelemetryOptions;
import service.TelemetryRecord;

import android.content.Context;

import tasks.PendingTask;

public final class TelemetryClient extends ServiceApi implements TelemetryLogger {
    public static final int apiVersion = 0;
    private static final ApiDefinition.ClientBuilder clientFactory;
    private static final ApiDefinition.Key clientSettings;
    private static final ApiDefinition api;

    static {
        // The key, factory and API name are built once per class load and shared by every
        // TelemetryClient.
        clientSettings = new ApiDefinition.Key();
        clientFactory = new TelemetryClientFactory();
        api = new ApiDefinition("ClientTelemetry.API", clientFactory, clientSettings);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, api, options, ServiceApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final PendingTask sendData(TelemetryRecord data) {
        TaskCall.Builder builder = TaskCall.builder();
        builder.setFeatures(FeatureSet.CALL_FEATURES);
        builder.setAutoResolve(false);
        // Each call wraps its record in a new callback, which sends that record when the task
        // runs.
        TelemetryRequestCallback callback = new TelemetryRequestCallback(data);
        builder.setCall(callback);
        return runTask(builder.build());
    }

}
