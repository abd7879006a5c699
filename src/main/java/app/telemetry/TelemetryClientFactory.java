/*
 * Builds the connection client that the telemetry Api uses, by passing the framework's context,
 * looper, settings and listeners through to a TelemetryServiceClient.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings config, Object options,
            ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        // Options must be TelemetryLoggingOptions; any other type throws ClassCastException
        // before a client is built.
        TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
        // The options reach the service client, which later returns their zaa() Bundle as the
        // extra arguments of its service request.
        return new TelemetryServiceClient(context, looper, config, telemetryOptions, connectionListener, failureListener);
    }
}
