/*
 * A comparator whose order is chosen by a kind byte given at construction; only kind 1 has an
 * order, and any other kind throws on its first comparison.
 */
package unnamed;

import java.util.Comparator;

/** Comparators picked by kind: 1 orders review day summaries by day, then by word. */
public final class ByteComparatorB implements Comparator<Object> {
    public final byte kind;

    public ByteComparatorB(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1: {
                ReviewStat first = (ReviewStat) a;
                ReviewStat second = (ReviewStat) b;
                int byDay = first.day.compareTo(second.day);
                // Day decides unless the days are equal; only then does the word break the tie.
                return byDay != 0 ? byDay : first.word.compareTo(second.word);
            }
            default:
                throw new IllegalStateException("ByteComparatorB has no order for kind " + this.kind);
        }
    }
}
