/*
 * Immutable value object for a mark: start offset, length, word and a list of segments. Equality,
 * hash and the string form all use all four fields.
 */
package unnamed;

import java.util.List;

public final class ResolvedMark {
    public final int length;
    public final List segments;
    public final int start;
    public final String word;

    public ResolvedMark(int i, int i2, String str, List list) {
        // Throws NullPointerException for a null word. The segments list is not checked here.
        str.getClass();
        this.start = i;
        this.length = i2;
        this.word = str;
        this.segments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolvedMark) {
                ResolvedMark resolvedMark = (ResolvedMark) obj;
                // Segments are compared with List.equals, so two marks differ when the same
                // segments appear in a different order.
                return this.start == resolvedMark.start && this.length == resolvedMark.length && Comparisons.isEqual(this.word, resolvedMark.word) && this.segments.equals(resolvedMark.segments);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start is hashed and multiplied by 31, then length and word are folded in through the
        // Format helpers with factor 31. The segments hash is added last.
        return this.segments.hashCode() + Format.hashString(Format.hashInt(this.length, Integer.hashCode(this.start) * 31, 31), 31, this.word);
    }

    @Override
    public final String toString() {
        int i = this.start;
        int i2 = this.length;
        String str = this.word;
        // Format.start writes the prefix with start and length filled in, for example
        // "ResolvedMark(start=3, length=5, word=" before the word is appended.
        StringBuilder builder = Format.start(i, i2, "ResolvedMark(start=", ", length=", ", word=");
        builder.append(str);
        builder.append(", segments=");
        builder.append(this.segments);
        builder.append(")");
        return builder.toString();
    }
}
