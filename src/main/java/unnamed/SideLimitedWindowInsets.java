/*
 * Wraps another insets source and passes through only the sides whose bits are set in b, reporting
 * 0 for the rest. Top and bottom use fixed bits, while the two horizontal sides pick their bit
 * from the layout direction.
 */
package unnamed;

public final class SideLimitedWindowInsets implements ComposeWindowInsets {
    public final ComposeWindowInsets a;
    public final int b;

    public SideLimitedWindowInsets(ComposeWindowInsets a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final int a(oi0 density) {
        return (b & 32) != 0 ? a.a(density) : 0;
    }

    @Override
    public final int b(oi0 density) {
        return (b & 16) != 0 ? a.b(density) : 0;
    }

    @Override
    public final int c(oi0 density, jh1 layoutDirection) {
        // c reads bit 4 in Ltr and bit 1 otherwise, the pair toString names Right; d below reads 8
        // or 2, the pair named Left. With b = 9, Ltr makes c 0 and d the wrapped value, and Rtl
        // does the reverse.
        int mask = layoutDirection == jh1.Ltr ? 4 : 1;
        return (b & mask) != 0 ? a.c(density, layoutDirection) : 0;
    }

    @Override
    public final int d(oi0 density, jh1 layoutDirection) {
        int mask = layoutDirection == jh1.Ltr ? 8 : 2;
        return (b & mask) != 0 ? a.d(density, layoutDirection) : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SideLimitedWindowInsets)) {
            return false;
        }
        SideLimitedWindowInsets that = (SideLimitedWindowInsets) other;
        return cd1.K(this.a, that.a) && this.b == that.b;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.b) + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int sides = this.b;
        StringBuilder builder = new StringBuilder();
        // A name is printed only when all of its bits are set, so b = 15 lists Start, Left, End
        // and Right.
        if ((sides & 9) == 9) {
            g33.O(builder, "Start");
        }
        if ((sides & 10) == 10) {
            g33.O(builder, "Left");
        }
        if ((sides & 16) == 16) {
            g33.O(builder, "Top");
        }
        if ((sides & 6) == 6) {
            g33.O(builder, "End");
        }
        if ((sides & 5) == 5) {
            g33.O(builder, "Right");
        }
        if ((sides & 32) == 32) {
            g33.O(builder, "Bottom");
        }
        String sidesText = ComposeLayoutSetter.join("WindowInsetsSides(", builder.toString(), ")");
        return "(" + a + " only " + sidesText + ")";
    }
}
