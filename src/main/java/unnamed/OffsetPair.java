package unnamed;

/** A fraction of a scroll range with the offset, in pixels, that goes with it (ProgressState). */
public final class OffsetPair {
    public final float fraction;
    public final float offset;

    public OffsetPair(float fraction, float offset) {
        this.fraction = fraction;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OffsetPair)) {
            return false;
        }
        OffsetPair pair = (OffsetPair) other;
        return Float.compare(pair.fraction, this.fraction) == 0 && Float.compare(pair.offset, this.offset) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(this.fraction) + Float.hashCode(this.offset);
    }
}
