package unnamed;

/** A size in dp as a value (Compose's Dp boxed), as the j21 files pass one: e is the dp value. */
public final class al0 {
    public final float e;

    public al0(float value) {
        this.e = value;
    }

    /** Compares two dp values (Dp.compareTo). */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof al0 && Float.compare(this.e, ((al0) other).e) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.e);
    }

    @Override
    public String toString() {
        return Float.isNaN(this.e) ? "Dp.Unspecified" : this.e + ".dp";
    }
}
