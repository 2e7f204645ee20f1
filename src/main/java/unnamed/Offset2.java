package unnamed;

/** A packed size or offset held boxed in a state (OffsetHolder); ZERO packs 0 and 0. */
public final class Offset2 {
    public static final Offset2 ZERO = new Offset2(0L);

    public final long packed;

    public Offset2(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset2 && ((Offset2) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
