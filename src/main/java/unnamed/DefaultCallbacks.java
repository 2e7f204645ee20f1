/*
 * Interface whose four default methods all report zero: the two long getters return 0L, and the
 * two reads return a new BoxedVelocity holding 0L.
 */
package unnamed;

public interface DefaultCallbacks {
    default long getCount(int mode, long first, long second) {
        return 0L;
    }

    default Object readChunk(long value, o80 continuation) {
        return new BoxedVelocity(0L);
    }

    default Object readRange(long first, long second, o80 continuation) {
        return new BoxedVelocity(0L);
    }

    default long getOffset(int mode, long value) {
        return 0L;
    }
}
