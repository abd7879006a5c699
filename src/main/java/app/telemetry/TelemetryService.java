package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Binder proxy of the client telemetry service (the descriptor that TelemetryServiceClient
 * names): sendSettings hands the data to the service in a one-way call.
 */
public class TelemetryService implements IInterface {
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final IBinder remote;

    public TelemetryService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void sendSettings(TelemetryData telemetryData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The 1 marks a non-null parcelable ahead of its data. The receiver reads this int
            // before creating the TelemetryData.
            data.writeInt(1);
            telemetryData.writeToParcel(data, 0);
            // FLAG_ONEWAY means the call does not wait for the service, so no reply parcel is
            // passed.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled in finally, so it goes back even when transact throws.
            data.recycle();
        }
    }
}
