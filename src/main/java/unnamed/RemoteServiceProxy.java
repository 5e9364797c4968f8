/*
 * Base for Binder client proxies. A subclass gets a request parcel that already starts with the
 * interface token, writes its arguments into it, and passes it to transact with a code to receive
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        // The token goes first so the remote side can check that the call is meant for this
        // descriptor.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply, before the reply is
            // handed back.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // On failure the reply is recycled here; on success the caller owns it and must
            // recycle it.
            obtain.recycle();
            throw e;
        } finally {
            // The request is always recycled, so callers must not touch it after this call.
            parcel.recycle();
        }
    }
}
