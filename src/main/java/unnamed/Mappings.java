package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The definition languages offered in the settings: every {@link PhoneticInfo} by default; the
 * registry ({@link MappingFlow}) holds the list loaded last.
 */
public final class Mappings {
    /** Every definition language there is, in declaration order. */
    public static final List defaults = Arrays.asList((Object[]) PhoneticInfo.values());
    static final MappingFlow FLOW = new MappingFlow(defaults);
    /** The registry of the offered languages (the flow itself). */
    public static final Shared registry = FLOW;
    static final Loader LOADER = new Loader();

    private Mappings() {
    }

    /** Loads the offered languages: the definition languages there are. */
    public static final class Loader {
        Loader() {
        }

        public Object load() {
            return Arrays.asList((Object[]) PhoneticInfo.values());
        }
    }
}
