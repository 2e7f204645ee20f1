package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores a parcelled state object: kind 4 a {@link MutableFloatState} from its float, any other
 * kind a {@link StateHolder} from its value (with structural equality).
 */
public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
    private final byte kind;

    public StateParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (this.kind == 4) {
            return new MutableFloatState(parcel.readFloat());
        }
        return StateFactory.mutableStateOf(parcel.readValue(loader != null ? loader : getClass().getClassLoader()));
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 4 ? new MutableFloatState[size] : new StateHolder[size];
    }
}
