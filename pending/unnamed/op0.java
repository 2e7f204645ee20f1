/*
 * A match visitor that records in f and g a span containing offset e; both stay -1 until one does.
 */
package unnamed;

public final class op0 implements np0 {
    public int f = -1;
    public int g = -1;
    public final int e;

    public op0(int e) {
        this.e = e;
    }

    @Override
    public final Object a() {
        return this;
    }

    @Override
    public final boolean j(CharSequence input, int matchStart, int matchEnd, h24 reader) {
        boolean contains = matchStart <= this.e && this.e < matchEnd;
        if (contains) {
            this.f = matchStart;
            this.g = matchEnd;
            return false;
        }
        // Gives true only for a span ending at or before e: with e = 5, span 3..5 gives true and
        // 6..9 false.
        return matchEnd <= this.e;
    }
}
