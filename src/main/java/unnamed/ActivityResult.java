/*
 * Carries an activity's result code and optional data Intent through a Parcel. writeToParcel and
 * CREATOR share one layout: the code, a 0/1 presence flag, then the Intent only when the flag is
 * 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A result an activity sent back: its result code and data, as the registry keeps it in a bundle. */
public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            // A flag of 0 means no Intent follows, so data comes back null. Reading an Intent
            // without this check would misread whatever bytes come next.
            Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
            return new ActivityResult(code, data);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // The flag is needed because a null Intent writes nothing. A result with code 3 and no
        // data goes out as just the two ints 3 and 0.
        parcel.writeInt(this.data != null ? 1 : 0);
        if (this.data != null) {
            this.data.writeToParcel(parcel, flags);
        }
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + this.resultCode + ", data=" + this.data + "}";
    }
}
