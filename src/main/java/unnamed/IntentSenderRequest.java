/*
 * Parcelable holder for an IntentSender, an optional fill-in Intent, and a flag mask and flag
 * values, created through the nested builder and read through getters. writeToParcel and the
 * Parcel constructor must use the same order: sender, fill-in intent, mask, values. Reordering
 * either one would read fields into the wrong slots.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class IntentSenderRequest implements Parcelable {
    // Parcelable requires this CREATOR to rebuild instances, which it does through the Parcel
    // constructor.
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest[] newArray(int i) {
            return new IntentSenderRequest[i];
        }

        @Override
        public IntentSenderRequest createFromParcel(Parcel parcel) {
            return new IntentSenderRequest(parcel);
        }
    };
    private final int mFlagsMask;
    private final int mFlagsValues;
    private final Intent mFillInIntent;
    private final IntentSender mIntentSender;

    // Unset fields keep their defaults: a null fill-in intent and 0 for mask and values.
    public static final class IntentSenderRequestBuilder {
        private Intent mFillInIntent;
        private int mFlagsMask;
        private int mFlagsValues;
        private IntentSender mIntentSender;

        public IntentSenderRequestBuilder(IntentSender intentSender) {
            this.mIntentSender = intentSender;
        }

        public IntentSenderRequest build() {
            // Passes mask before values, matching the constructor's parameter order.
            return new IntentSenderRequest(this.mIntentSender, this.mFillInIntent, this.mFlagsMask, this.mFlagsValues);
        }

        public IntentSenderRequestBuilder setFillInIntent(Intent intent) {
            this.mFillInIntent = intent;
            return this;
        }

        /**
         * Takes values first and mask second, the reverse of the constructor. For example,
         * setFlags(v, m) stores mFlagsValues = v and mFlagsMask = m.
         */
        public IntentSenderRequestBuilder setFlags(int i, int i2) {
            this.mFlagsValues = i;
            this.mFlagsMask = i2;
            return this;
        }
    }

    // i is the mask and i2 the values.
    IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.mIntentSender = intentSender;
        this.mFillInIntent = intent;
        this.mFlagsMask = i;
        this.mFlagsValues = i2;
    }

    public Intent getFillInIntent() {
        return this.mFillInIntent;
    }

    public int getFlagsMask() {
        return this.mFlagsMask;
    }

    public int getFlagsValues() {
        return this.mFlagsValues;
    }

    public IntentSender getIntentSender() {
        return this.mIntentSender;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order must match the reads in the Parcel constructor.
        parcel.writeParcelable(this.mIntentSender, i);
        parcel.writeParcelable(this.mFillInIntent, i);
        parcel.writeInt(this.mFlagsMask);
        parcel.writeInt(this.mFlagsValues);
    }

    IntentSenderRequest(Parcel parcel) {
        // Each class's own loader is used to unparcel it; a null fill-in intent written by
        // writeToParcel reads back as null.
        this.mIntentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.mFillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.mFlagsMask = parcel.readInt();
        this.mFlagsValues = parcel.readInt();
    }
}
