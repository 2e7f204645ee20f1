package unnamed;

import java.time.Instant;

/** The database's type converters under the name the newer stores use (see {@link DateConverter}). */
public final class Converters {
    private Converters() {
    }

    public static Long toTimestamp(Instant instant) {
        return DateConverter.dateToTimestamp(instant);
    }

    public static Instant toInstant(Long millis) {
        return DateConverter.toInstant(millis);
    }

    /** The quick-action type stored under this name in the type column, or null for none. */
    public static ActionType actionTypeOf(String name) {
        if (name != null) {
            for (ActionType type : ActionType.values()) {
                if (type.value.equals(name)) {
                    return type;
                }
            }
        }
        return null;
    }

    /** The same parse under the name the quick-action runner calls. */
    public static ActionType parseActionType(String name) {
        return actionTypeOf(name);
    }
}
