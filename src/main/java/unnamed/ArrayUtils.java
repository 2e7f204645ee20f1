package unnamed;

/** Helpers under the name several files call them by (hash steps); others add theirs beside. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** (acc + value's hash) * m. */
    public static int mixLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    /** mixLong under the name Quad's hash calls it by. */
    public static int combine(int acc, int m, long value) {
        return mixLong(acc, m, value);
    }

    /** (acc + value's hash) * m. */
    public static int mixBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    /** The elements that are not null, in order (Kotlin's listOfNotNull). */
    public static java.util.List listOfNotNull(Object[] elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * The bytes' strings joined by separator (Kotlin's joinToString on a byte array with its
     * default arguments): transform (a one-argument function) makes each byte's string, a null
     * transform uses the number. mask marks the arguments left at their defaults.
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Object transform, int mask) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(separator == null ? ", " : separator);
            }
            Object shown;
            if (transform == null) {
                shown = bytes[i];
            } else if (transform instanceof ValueConsumer) {
                shown = ((ValueConsumer) transform).accept(bytes[i]);
            } else {
                shown = ((kotlin.jvm.functions.Function1) transform).invoke(bytes[i]);
            }
            text.append(shown);
        }
        return text.toString();
    }
}
