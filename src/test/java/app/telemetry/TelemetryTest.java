/*
 * Runs under Robolectric to check both halves of the telemetry binder link. The client turns a
 * binder into the service interface, reusing a local one or wrapping a remote one in a proxy. The
 * proxy's sendSettings writes the descriptor, a presence flag and the data as a one-way
 * transaction.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {

    @Test
    public void theServiceInterfaceIsTheLocalServiceOrAProxyOfTheBinder() {
        TelemetryServiceClient client = new TelemetryServiceClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                ClientSettings.createDefault(RuntimeEnvironment.getApplication()), TelemetryLoggingOptions.builder().build(),
                new ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }, result -> { });
        // attachInterface under the descriptor makes this binder report the service as its local
        // interface, so the client must return that same object.
        Binder local = new Binder();
        TelemetryService service = new TelemetryService(local);
        local.attachInterface(service, TelemetryService.DESCRIPTOR);
        assertSame(service, client.createServiceInterface(local));

        // A bare binder has no local interface attached, so the client must build a new proxy
        // around it.
        Binder remote = new Binder();
        TelemetryService proxy = (TelemetryService) client.createServiceInterface(remote);
        assertNotSame(service, proxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void sendSettingsTransactsTheDataOneWay() throws Exception {
        TelemetryData[] received = new TelemetryData[1];
        int[] flags = new int[1];
        // Reads the parcel in the same order sendSettings writes it: the interface token, then the
        // int marking the data as present, then the data itself. enforceInterface throws if the
        // token differs.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flag) {
                data.enforceInterface(TelemetryService.DESCRIPTOR);
                if (data.readInt() != 0) {
                    received[0] = TelemetryData.CREATOR.createFromParcel(data);
                }
                flags[0] = flag;
                return true;
            }
        };

        // A local Binder's transact runs onTransact on this thread, so received is filled by the
        // time sendSettings returns, despite the one-way flag.
        new TelemetryService(service).sendSettings(new TelemetryData(7, null));

        assertEquals(7, received[0].zaa());
        assertEquals(IBinder.FLAG_ONEWAY, flags[0]);
    }
}
