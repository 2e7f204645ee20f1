package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the row-hash one; members for other callers are added beside it.
 */
public final class Format {
    private Format() {
    }

    /** One step of a row's hash: the value's hash (0 for null) added to the running hash, times the multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One step of a data class's hash: the string's hash added, times the multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data class's hash for a byte (value first, as its callers pass it). */
    public static int hashByte(byte value, int hash, int multiplier) {
        return (hash + Byte.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hash for a long. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hash for a boolean. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hash for a long (as hashLong). */
    public static int combineLongHash(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    // PackUtils' value classes (ResolvedMark, PackRemovalAnalysis) hash and print through these.

    /** (hash + value) * multiplier, the value given first. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier, the value given first (an int field folded in). */
    public static int hashMix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + the value's hash) * multiplier; the value must not be null. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A data-class text begun with its two int fields: prefix, first, middle, second, then next label. */
    public static StringBuilder start(int first, int second, String prefix, String middle, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Appends a value, a label, a second value and the label after it. */
    public static void appendList(StringBuilder builder, Object value, String label, Object next, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(next);
        builder.append(nextLabel);
    }

    /** (hash + value) * multiplier, the value given first (CalendarMonth's fields). */
    public static int hash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** hashInt under another name. */
    public static int combineHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** hashString under the name Day's hash calls it by. */
    public static int combineHash(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    /** appendList under the name Day's toString calls it by. */
    public static void appendFields(StringBuilder builder, Object value, String label, Object next, String nextLabel) {
        appendList(builder, value, label, next, nextLabel);
    }
}
