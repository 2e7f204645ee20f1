package unnamed;

import java.util.Arrays;
import java.util.List;

/** Static helpers the program reaches under this name; here, arrays as lists. */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    /** A fixed-size list over the array. */
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
