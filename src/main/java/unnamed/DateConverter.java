package unnamed;

import java.time.Instant;

/**
 * Stores an Instant in an INTEGER column as epoch milliseconds and reads it back; SQL NULL and a
 * null Instant stand for each other. An instance is also a view-model creation-extras key (its
 * kind tells which), as ComposeScreensKt makes them: keys are equal by kind, so whichever instance
 * looks a value up finds what another instance stored.
 */
public final class DateConverter {
    public final byte kind;

    private DateConverter() {
        this.kind = 0;
    }

    public DateConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateConverter && ((DateConverter) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return "CreationExtras.Key@" + Integer.toHexString(hashCode()) + "<SavedStateRegistryOwner>";
            case 29:
                return "CreationExtras.Key@" + Integer.toHexString(hashCode()) + "<ViewModelStoreOwner>";
            default:
                return super.toString();
        }
    }

    public static Long dateToTimestamp(Instant instant) {
        return instant == null ? null : instant.toEpochMilli();
    }

    public static Instant toInstant(Long millis) {
        return millis == null ? null : Instant.ofEpochMilli(millis);
    }

    /** The quick-action type stored under this name, or null for null or an unknown name. */
    public static Route parse(String name) {
        for (Route route : Route.values()) {
            if (route.name().equals(name)) {
                return route;
            }
        }
        return null;
    }
}
