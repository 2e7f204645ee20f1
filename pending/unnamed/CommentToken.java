/*
 * Collects a comment's characters into data one at a time through appendChar; toString prints
 * data.E() between <!-- and -->, and f sets the inherited b and c to -1 and calls data.C().
 */
package unnamed;

public final class CommentToken extends sv3 {
    public final w52 data = new w52((byte) 14, false);

    public CommentToken() {
        super(4);
    }

    @Override
    public final void f() {
        b = -1;
        c = -1;
        data.C();
    }

    public final void appendChar(final char c) {
        data.m(c);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("<!--");
        sb.append(data.E());
        sb.append("-->");
        return sb.toString();
    }
}
