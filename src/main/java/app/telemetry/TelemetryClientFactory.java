package app.telemetry;

import api.ApiDefinition;

import calls.ConnectionListener;
import calls.FailureListener;

import service.ClientConfig;
import service.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.ApiClient createClient(Context context, Looper looper, ClientConfig config, Object options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        // Options must be TelemetryOptions; any other type throws ClassCastException before a
        // client is built.
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, config, telemetryOptions, connectionListener, failureListener);
    }
}
