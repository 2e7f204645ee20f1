package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array helpers under this name (toHex joins the items of a byte array, setOf, asList), and, as an
 * object of kind 22, the function that writes one byte as two lower-case hex digits (the download
 * job's SHA-256 text).
 */
public final class HexFormatter implements Invokable {
    public final byte kind;

    public HexFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }

    /** The bytes, each through transform, joined by separator (Kotlin's joinToString; mask 30: the other arguments at their defaults). */
    public static String toHex(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return xo.j0(bytes, separator, transform, mask);
    }

    /** The items in their order, each once. */
    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
