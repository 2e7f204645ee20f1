package unnamed;

public final class Shadow {
    public final float radius;
    public final float spread;
    public final long offset;
    public final byte blendMode;
    public final long color;
    public final float alpha;

    /**
     * Immutable shadow description whose equality and hash cover the same six fields.
     */
    public Shadow(float radius, float spread, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        // Narrowing to byte keeps only the low 8 bits of blendMode.
        this.blendMode = (byte) blendMode;
        this.color = color;
        // Alpha is clamped to the range 0 to 1; for example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.alpha = MathUtil.coerceIn(alpha, 0.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Radius and spread are compared through DpValues and color through TextRange, while
        // offset, alpha and blendMode use plain ==.
        return (obj instanceof Shadow)
                && DpValues.areEqual(this.radius, ((Shadow) obj).radius)
                && DpValues.areEqual(this.spread, ((Shadow) obj).spread)
                && this.offset == ((Shadow) obj).offset
                && this.alpha == ((Shadow) obj).alpha
                && this.blendMode == ((Shadow) obj).blendMode
                && TextRange.areEqual(this.color, ((Shadow) obj).color);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in turn with a multiplier of 31: radius, spread and offset
        // first, then alpha and blendMode, and color last.
        int a = HashUtil.hashLong(
                Strings.hashFloat(
                        this.spread,
                        Float.hashCode(this.radius) * 31,
                        31),
                31,
                this.offset);
        int a2 = HashUtil.hashInt(this.blendMode,
                Strings.hashFloat(
                        this.alpha,
                        a,
                        31),
                31);
        return HashUtil.hashLong(a2, 31, this.color);
    }

    @Override
    public final String toString() {
        String radiusText = DpValues.format(this.radius);
        String spreadText = DpValues.format(this.spread);
        String offsetText = DpOffsets.format(this.offset);
        String blendModeText = IconKt.blendModeName(this.blendMode);
        String colorText = Color.format(this.color);
        StringBuilder m = Strings.startBuilder("Shadow(radius=", radiusText, ", spread=", spreadText, ", offset=");
        m.append(offsetText);
        m.append(", alpha=");
        m.append(this.alpha);
        m.append(", blendMode=");
        m.append(blendModeText);
        m.append(", color=");
        m.append(colorText);
        m.append(", brush=");
        // The brush is always printed as null.
        m.append((Object) null);
        m.append(')');
        return m.toString();
    }
}
