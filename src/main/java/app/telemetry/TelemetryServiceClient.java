package app.telemetry;

import calls.ConnectionListener;
import calls.FailureListener;

import core.FeatureInfo;

import features.FeatureSet;

import service.ClientConfig;
import service.ServiceClient;
import service.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {
    private final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface rather than a proxy around nothing.
        if(binder == null) {
            return null;
        }
        else {
            // This descriptor must equal getServiceDescriptor; a binder in the same process
            // returns its local object, otherwise a new proxy wraps the remote binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if(localInterface instanceof TelemetryService) {
                return (TelemetryService)localInterface;
            }

            return new TelemetryService(binder);
        }
    }

    @Override
    public int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected Bundle getExtraArgs() {
        // Extra connection arguments come from the options given at construction.
        return this.options.toBundle();
    }

    @Override
    protected String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public FeatureInfo[] getRequiredFeatures() {
        return FeatureSet.CLIENT_FEATURES;
    }

    @Override
    protected boolean isAuthEnabled() {
        return true;
    }
}
