/*
 * Base for client-side proxies to a remote IBinder. A subclass takes a request parcel from
 * newRequestParcel, which is already headed by the interface token, writes its arguments into it,
 * and passes it to a transact helper. Both helpers recycle that parcel whether or not the call
 * succeeds.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder iBinder, String interfaceDescriptor) {
        remote = iBinder;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final void transactAndReadException(int i, Parcel in) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 blocks until the reply arrives; readException then rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(i, in, obtain, 0);
            obtain.readException();
        } finally {
            in.recycle();
            obtain.recycle();
        }
    }

    protected final void transactOneway(int i, Parcel in) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting, and no reply parcel is
            // used.
            remote.transact(i, in, null, 1);
        } finally {
            in.recycle();
        }
    }
}
