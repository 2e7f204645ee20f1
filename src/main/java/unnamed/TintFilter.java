package unnamed;

/** A colour filter that tints with a colour (packed, see ColorValue) in a blend mode (5: source-in). */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).blendMode == this.blendMode && ((TintFilter) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(this.color) + this.blendMode;
    }
}
