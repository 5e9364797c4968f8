/*
 * Binder interface with one remote call that submits an ApiResponse together with a
 * ResultCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultService extends IInterface {

    void submitRequest(ApiResponse request, ResultCallback callback) throws RemoteException;

}
