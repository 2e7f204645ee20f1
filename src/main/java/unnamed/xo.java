package unnamed;

/**
 * Array helpers that the program calls under this short name (Kotlin's ArraysKt); members for
 * other callers are added beside.
 */
public final class xo {
    private xo() {
    }

    /**
     * The bytes, each through transform, joined by separator (Kotlin's joinToString$default; mask 30:
     * prefix, postfix, limit and truncation at their defaults).
     */
    public static String j0(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(transform == null ? String.valueOf(bytes[i]) : String.valueOf(transform.invoke(bytes[i])));
        }
        return text.toString();
    }

    /** The non-null items of an array, in order (filterNotNull). */
    public static java.util.List e0(Object[] items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
