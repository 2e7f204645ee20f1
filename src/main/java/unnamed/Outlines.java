package unnamed;

import java.util.Objects;

/** The steps of a data class's hashCode and toString, as SyncReport folds its fields. */
public final class Outlines {
    private Outlines() {
    }

    /** (acc + value's hash) * m. */
    public static int hashInt(int value, int acc, int m) {
        return (acc + Integer.hashCode(value)) * m;
    }

    /** (acc + value's hash) * m. */
    public static int hashBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    /** (acc + value's hash) * m. */
    public static int hashObject(Object value, int acc, int m) {
        return (acc + Objects.hashCode(value)) * m;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
