/*
 * Immutable record of a version code, status, code, start time and end time, sent through a
 * Parcel. writeToParcel writes the five values as numbered fields 1 to 5 between beginObject and
 * finishObject. CREATOR builds the object again on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CounterSnapshot extends AbstractSafeResult {
    private final long startTime;
    private final long endTime;
    private final int status;
    private final int code;
    private final int versionCode;

    public CounterSnapshot(int versionCode, int status, int code, long startTime, long endTime) {
        this.versionCode = versionCode;
        this.status = status;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    public static final Parcelable.Creator<CounterSnapshot> CREATOR = new CounterSnapshotCreator();
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must go to finishObject, which closes the object opened
        // here.
        int dataStart = ParcelWriter.beginObject(dest);
        // Field numbers 1 to 5 and their int or long types make up the written layout.
        ParcelWriter.writeInt(dest, 1, versionCode);
        ParcelWriter.writeInt(dest, 2, status);
        ParcelWriter.writeInt(dest, 3, code);
        ParcelWriter.writeLong(dest, 4, startTime);
        ParcelWriter.writeLong(dest, 5, endTime);
        ParcelWriter.finishObject(dest, dataStart);
    }
}
