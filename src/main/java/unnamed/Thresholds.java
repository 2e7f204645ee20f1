package unnamed;

import java.util.Collections;
import java.util.Map;

/** The visibility thresholds of animated values by type (none are set here). */
public final class Thresholds {
    public static final Map DEFAULTS = Collections.emptyMap();

    private Thresholds() {
    }
}
