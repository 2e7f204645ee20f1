package unnamed;

/** A rectangle of whole pixels as the j21 files hold it (Compose's IntRect): a left, b top, c right, d bottom. */
public final class IntRectangle {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntRectangle(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRectangle)) {
            return false;
        }
        IntRectangle that = (IntRectangle) other;
        return this.a == that.a && this.b == that.b && this.c == that.c && this.d == that.d;
    }

    @Override
    public int hashCode() {
        return ((this.a * 31 + this.b) * 31 + this.c) * 31 + this.d;
    }
}
