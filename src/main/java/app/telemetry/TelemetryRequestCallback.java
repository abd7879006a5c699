package app.telemetry;

import calls.RemoteInvocation;

import service.ServiceClientBase;
import service.TelemetryRecord;

import tasks.TaskSource;

public final class TelemetryRequestCallback implements RemoteInvocation {
    public final TelemetryRecord clientSettings;

    public TelemetryRequestCallback(TelemetryRecord clientSettings) {
        this.clientSettings = clientSettings;
    }

    @Override
    public final void accept(Object client, Object result) {
        // The caller must pass a TelemetryServiceClient and a TaskSource; any other type throws
        // ClassCastException.
        ServiceClientBase serviceClient = (TelemetryServiceClient) client;
        TaskSource taskSource = (TaskSource) result;
        int version = TelemetryClient.apiVersion;
        ((TelemetryService) serviceClient.getService()).sendSettings(this.clientSettings);
        // The task completes with null as soon as sendSettings returns; no reply value is passed
        // on.
        taskSource.setResult(null);
    }
}
