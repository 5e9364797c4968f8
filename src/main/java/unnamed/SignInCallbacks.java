/*
 * Implements every sign-in callback of SignInCallbackBase with an empty body, so sign-in,
 * sign-out, revocation, credential and result events are accepted and ignored.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The methods are final, so a subclass cannot add handling for these events.
 */
public class SignInCallbacks extends SignInCallbackBase {
    @Override
    public final void onSignIn(Status status, GoogleSignInAccount account) throws RemoteException {
    }

    @Override
    public final void onSignedOut(Status status) throws RemoteException {
    }

    @Override
    public final void onRevoked(Status status) throws RemoteException {

    }

    @Override
    public final void onCredentials(Connection connection, SignInRequest signInRequest) throws RemoteException {
    }

    @Override
    public final void onResult(AuthResult authResult) throws RemoteException {
    }
}
