package unnamed;

import java.util.Collections;
import java.util.List;

/** Review defaults: a word without an interval of its own is reviewed again after one day. */
public final class ReviewDefaults {
    private ReviewDefaults() {
    }

    public static final List<Integer> DEFAULT_VALUE = Collections.singletonList(1);
}
