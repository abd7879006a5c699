/*
 * Remote call run by the framework for each log request. It sends the stored TelemetryData to the
 * connected telemetry service and then completes the request's Task.
 */
package app.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryRequestCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryRequestCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        // The caller must pass a TelemetryServiceClient and a TaskCompletionSource; any other
        // type throws ClassCastException.
        BaseGmsClient serviceClient = (TelemetryServiceClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) result;
        ((TelemetryService) serviceClient.getService()).sendSettings(this.telemetryData);
        // The Task completes with null only after sendSettings returns; a RemoteException from
        // sendSettings propagates and this line is not reached.
        taskSource.setResult(null);
    }
}
