/*
 * Rebuilds an ApiResponse from a Parcel. It loops over entries until the parcel position reaches
 * the end value, keeping an int from field 1 and a ParcelableItem from field 2, then builds the
 * response from both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.u(parcel);
		// Fields absent from the parcel leave these defaults, so the response gets 0 and a null
		// item.
		int intValue = 0;
		ParcelableItem item = null;
		// Field 1 holds an int, field 2 a ParcelableItem; other fields are skipped.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.n(parcel);
			switch(SafeParcelReader.i(header)) {
				case 1:
					intValue = SafeParcelReader.p(parcel, header);
					break;
				case 2:
					item = SafeParcelReader.c(parcel, header, ParcelableItem.CREATOR);
					break;
				default:
					SafeParcelReader.t(parcel, header);
			}
		}
		SafeParcelReader.h(parcel, end);
		return new ApiResponse(intValue, item);
	}

	@Override
	public final Object[] newArray(int size) {
		// The array has the requested length, with every slot null.
		return new ApiResponse[size];
	}
}
