/*
 * Immutable index range over a source; construction reports through Checks.fail when startIndex is
 * negative or size is not positive, after the fields are set.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final IndexSource source;

    public IndexRange(int startIndex, int size, IndexSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Checks.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Checks.fail("size should be > 0");
    }
}
