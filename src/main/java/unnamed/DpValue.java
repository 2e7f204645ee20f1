/*
 * Wraps one dp float so it can be compared, hashed and printed as an object.
 */
package unnamed;

/** A dp size boxed (value; NaN is unspecified). */
public class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which agrees
        // with Float.hashCode.
        return other instanceof DpValue && isEqual(((DpValue) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        // 12f prints as "12.0.dp", and NaN as "Dp.Unspecified".
        return DpUtil.toText(this.value);
    }

    /** Orders two dp values (Float.compare). */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
