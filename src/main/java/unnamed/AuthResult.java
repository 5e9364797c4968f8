/*
 * Carries a list of scopes and a token, takes its status from whether the token is present, and
 * writes both fields into a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class AuthResult extends AbstractSafeResult implements HasStatus {
    private final List<String> scopes;
    private final String token;


    @Override
    public final Status getStatus() {
        // Only the token decides the status; the scopes, even when null or empty, play no part.
        return this.token != null ? Status.s : Status.w;
    }

    public AuthResult(List<String> scopes, String token) {
        this.scopes = scopes;
        this.token = token;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as numbered entries 1 and 2 between the two header calls, and
        // finishObjectHeader takes the value returned by beginObjectHeader, so it must come last.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }


    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();
}
