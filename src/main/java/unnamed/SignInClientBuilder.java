/*
 * Creates a sign-in client from a context, looper, client settings and options object, passing
 * both callback arguments through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

final class SignInClientBuilder extends com.google.android.gms.common.api.a.a {
    @Override
    public final com.google.android.gms.common.api.a.f b(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object obj,
            com.google.android.gms.common.api.c.a a1,
            com.google.android.gms.common.api.c.b b1
    ) {
        // obj must be a GoogleSignInOptions or null, and any other type throws ClassCastException.
        return new com.google.android.gms.auth.api.signin.internal.b(context, looper, clientSettings,
                (GoogleSignInOptions) obj, a1, b1);
    }
}
