/*
 * Client-side Binder proxy for the telemetry service descriptor: sendTelemetry writes the request
 * into a parcel from the base class and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TelemetryServiceProxy extends BinderProxy implements TelemetryService {

    TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void sendTelemetry(TelemetryDataRequest request) throws RemoteException {
        Parcel data = obtainData();
        TelemetryParcelWriter.writeParcelable(data, request);
        sendTransaction(1, data);
    }
}
