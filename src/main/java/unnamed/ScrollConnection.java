package unnamed;

/**
 * A nested-scroll connection: a scroll container under it offers each drag delta to it first
 * (onPreScroll returns the part it takes), scrolls by the rest, then offers what is left over
 * (onPostScroll). Offsets are packed float pixels (x in the high 32 bits, y in the low ones);
 * source 1 is a drag.
 */
public interface ScrollConnection {
    default long onPreScroll(long available, int source) {
        return 0L;
    }

    default long onPostScroll(long consumed, long available, int source) {
        return 0L;
    }
}
