package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map ({@link NameResolver}'s default resolver has no overrides and no aliases). */
public final class EmptyMaps {
    public static final Map empty = Collections.emptyMap();

    private EmptyMaps() {
    }
}
