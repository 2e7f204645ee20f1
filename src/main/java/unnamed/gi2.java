package unnamed;

/** Steps of a data class's toString for float fields, as the j21 files call them. */
public final class gi2 {
    private gi2() {
    }

    /** A builder holding prefix, first, label, second and nextLabel. */
    public static StringBuilder l(String prefix, float first, String label, float second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, label, second and nextLabel. */
    public static StringBuilder v(StringBuilder builder, float first, String label, float second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}
