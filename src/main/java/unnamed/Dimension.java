package unnamed;

/**
 * Small values the program holds under one name: a pair of values of a kind (kind 7: a status
 * label and the time it was reached, as review statistics pick them), and a boxed offset (two
 * floats packed in a long, x in the high 32 bits) with its arithmetic, and a pointer input event
 * (the MotionEvent it came from).
 */
public class Dimension {
    public final byte kind;
    public final Object label;
    public final Object time;
    public final long packed;
    /** The Android event of a pointer input event. */
    public final android.view.MotionEvent motionEvent;

    public Dimension(Object label, Object time, byte kind) {
        this.kind = kind;
        this.label = label;
        this.time = time;
        this.packed = 0L;
        this.motionEvent = null;
    }

    public Dimension(long packed) {
        this.kind = 0;
        this.label = null;
        this.time = null;
        this.packed = packed;
        this.motionEvent = null;
    }

    /** A pointer input event from an Android MotionEvent. */
    public Dimension(android.view.MotionEvent motionEvent) {
        this.kind = 0;
        this.label = null;
        this.time = null;
        this.packed = 0L;
        this.motionEvent = motionEvent;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long scale(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dimension)) {
            return false;
        }
        Dimension value = (Dimension) other;
        return value.kind == this.kind && value.packed == this.packed && ObjectsUtil.areEqual(value.label, this.label)
                && ObjectsUtil.areEqual(value.time, this.time);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.packed) * 31 + (this.label != null ? this.label.hashCode() : 0)) * 31 + (this.time != null ? this.time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.label != null || this.time != null ? "(" + this.label + ", " + this.time + ")" : "Offset(" + x(this.packed) + ", " + y(this.packed) + ")";
    }
}
