package unnamed;

/** The hash steps that the data classes' hashCode methods chain (see {@link HashCodes}). */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return HashCodes.hashString(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return HashCodes.hashBoolean(hash, multiplier, value);
    }

    /** (hash + value) * multiplier, the value given first. */
    public static int hashInt(int value, int hash, int multiplier) {
        return HashCodes.hashInt(value, hash, multiplier);
    }

    /** (hash + the value's hash) * multiplier; the value must not be null. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends a value, a label, the next value and the next label, in that order (data-class toString). */
    public static void appendFields(StringBuilder builder, Object value, String label, Object next, String nextLabel) {
        builder.append(value).append(label).append(next).append(nextLabel);
    }

    /** A data-class text begun with its two int fields (BaselineHashMark). */
    public static StringBuilder startBuilder(int first, int second, String prefix, String middle, String next) {
        return Format.start(first, second, prefix, middle, next);
    }
}
