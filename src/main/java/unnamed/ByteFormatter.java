package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Static helpers the program reaches under this name; here, arrays as lists. An instance is a
 * function picked by kind: kind 22 turns the update manifest parser's rejection message into the
 * failure it throws (the server's manifest is wrong).
 */
public final class ByteFormatter implements Invokable {
    private final byte kind;

    private ByteFormatter() {
        this.kind = 0;
    }

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (this.kind) {
            case 22:
                return new ErrorCodeException(ErrorCode.SERVER, "bad manifest: " + message);
            default:
                throw new IllegalStateException("ByteFormatter has no kind " + this.kind);
        }
    }

    /** A fixed-size list over the array. */
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** The items as a set in their order (Kotlin's setOf). */
    public static java.util.Set toSet(Object[] items) {
        return new java.util.LinkedHashSet(Arrays.asList(items));
    }

    /** Copies source[start, end) into destination at destinationOffset (LongSparseArray2). */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** The same for object arrays. */
    public static void copyRange(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
