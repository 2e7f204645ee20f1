/*
 * Rebuilds an n83 from a Parcel that holds an int count followed by that many values. Both
 * createFromParcel overloads route to readValueList, which falls back to this class's own loader
 * when none is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueListCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readValueList(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new n83[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readValueList(parcel, classLoader);
    }

    public static n83 readValueList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ValueListCreator.class.getClassLoader();
        }
        // A count of 0 returns new n83() directly. Otherwise the loop reads exactly count values
        // in order, so count 2 reads two values into the builder. A negative count reads nothing
        // and still wraps an empty built list.
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new n83();
        }
        ValueListBuilder builder = ValueLists.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new n83(builder.build());
    }
}
