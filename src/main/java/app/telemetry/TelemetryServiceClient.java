/*
 * Connection client for the client telemetry service. It supplies the descriptor, start action,
 * feature list, minimum APK version and extra request arguments, and it turns the bound IBinder
 * into a TelemetryService.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import features.FeatureSet;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends GmsClient {
    private final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings config, TelemetryLoggingOptions options,
            ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // A null binder produces no interface.
        if(binder == null) {
            return null;
        }
        else {
            // When the service lives in the same process, queryLocalInterface returns the local
            // object and it is used directly.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if(localInterface instanceof TelemetryService) {
                return localInterface;
            }

            // Otherwise the binder is wrapped in a new TelemetryService.
            return new TelemetryService(binder);
        }
    }

    @Override
    public int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        // The extra request arguments come from the options passed at construction.
        return this.options.zaa();
    }

    @Override
    protected String getServiceDescriptor() {
        // This descriptor must match the one queried in createServiceInterface for the
        // same-process check to succeed.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public Feature[] getApiFeatures() {
        return FeatureSet.CLIENT_FEATURES;
    }

    @Override
    protected boolean getUseDynamicLookup() {
        // Returns true, so the service is located by dynamic lookup.
        return true;
    }
}
