package unnamed;

/** A float that a child hands its parent layout as parent data (read with {@link TextUtils#getValueOrZero}). */
public final class FloatParentData {
    public float value;

    public FloatParentData(float value) {
        this.value = value;
    }
}
