/*
 * Appends an om0 element, built with PrimaryStyle, to a modifier chain, and rebuilds a packed
 * float pair through r82.e.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final qm0 PrimaryStyle = new qm0(3, null, (byte) 0);
    public static final qm0 SecondaryStyle = new qm0(3, null, (byte) 1);

    public static nw1 applyBorder(nw1 modifier, um0 onClickLabel, z52 role, boolean scrollable, ey1 state, boolean bounded, s11 style, boolean option, int mask) {
        // Mask bit 8 clears state and bit 128 forces option to false; the other arguments pass
        // through as given.
        if ((mask & 8) != 0) {
            state = null;
        }
        boolean resolvedOption = (mask & 128) != 0 ? false : option;
        return modifier.d(new om0(onClickLabel, role, scrollable, state, bounded, PrimaryStyle, style, resolvedOption));
    }

    // NaN components of the packed value become 0.
    public static final long sizeFromPacked(long j) {
        float b = BoxedVelocity.b(j);
        float f = 0.0f;
        if (Float.isNaN(b)) {
            b = 0.0f;
        }
        float c = BoxedVelocity.c(j);
        if (!Float.isNaN(c)) {
            f = c;
        }
        return r82.e(b, f);
    }
}
