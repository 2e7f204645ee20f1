package unnamed;

/** A node's measured size in pixels, packed (width high, height low) as the size callbacks report it. */
public final class PixelSize {
    public final long packed;

    public PixelSize(long packed) {
        this.packed = packed;
    }

    public int getWidth() {
        return (int) (this.packed >> 32);
    }

    public int getHeight() {
        return (int) this.packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelSize && ((PixelSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
