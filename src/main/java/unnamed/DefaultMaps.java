package unnamed;

import java.util.Map;

/** The empty map under the name {@link ModeHolder} reads it by; the same object as EmptyMaps.empty. */
public final class DefaultMaps {
    public static final Map EMPTY = EmptyMaps.empty;

    private DefaultMaps() {
    }
}
