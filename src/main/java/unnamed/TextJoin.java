package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers that several parts of the program call under this one name: joining items into
 * one text. Members for other callers are added beside them.
 */
public final class TextJoin {
    private TextJoin() {
    }

    /**
     * Joins the items with the separator between them, each through transform when one is given,
     * inside the prefix and postfix; a null prefix or postfix is left out. The mask marks the
     * arguments the caller left at their defaults and needs no further handling here.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator != null ? separator : ", ");
            }
            first = false;
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
