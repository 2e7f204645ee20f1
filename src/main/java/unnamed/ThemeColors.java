/*
 * Immutable set of six packed color values, compared pair by pair through ColorEquality.equal.
 * hashCode seeds with containerColor times 31 and folds in the content, border, icon and disabled
 * colors through HashUtil.combine, then adds the focused color's hash.
 */
package unnamed;

public final class ThemeColors {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long iconColor;
    public final long disabledColor;
    public final long focusedColor;

    public ThemeColors(long containerColor, long contentColor, long borderColor, long iconColor, long disabledColor, long focusedColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || !(o instanceof ThemeColors tc)) {
            return false;
        }

        long containerColor = tc.containerColor;
        int seed = ColorConstants.SEED;
        // Every one of the six colors must match; the first mismatch returns false.
        if (!ColorEquality.equal(this.containerColor, containerColor) ||
                !ColorEquality.equal(this.contentColor, tc.contentColor) ||
                !ColorEquality.equal(this.borderColor, tc.borderColor) ||
                !ColorEquality.equal(this.iconColor, tc.iconColor) ||
                !ColorEquality.equal(this.disabledColor, tc.disabledColor) ||
                !ColorEquality.equal(this.focusedColor, tc.focusedColor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.containerColor;

        int seed = ColorConstants.SEED;
        int i = HashUtil.combine(Long.hashCode(value) * 31, 31, this.contentColor);

        int combined = HashUtil.combine(HashUtil.combine(i, 31, this.borderColor), 31, this.iconColor);
        // The disabled color is folded in before the focused hash is added, which is the reverse
        // of the field order; equal objects still produce equal hashes because the order is fixed.
        return Long.hashCode(this.focusedColor) + HashUtil.combine(combined, 31, this.disabledColor);
    }
}
