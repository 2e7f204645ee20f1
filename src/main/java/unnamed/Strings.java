package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the string-building ones that the sync migration uses; members for other callers are added
 * beside them.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder holding the five parts in order, for the caller to go on appending to. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends four more parts and answers the whole text. */
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
