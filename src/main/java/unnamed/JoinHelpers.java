package unnamed;

/** Kotlin's joinToString with its defaults, under the name the paragraph lookup calls it by (see {@link CollectionUtils#joinToString}). */
public final class JoinHelpers {
    private JoinHelpers() {
    }

    /** The items' strings joined by separator (", " when null); transform makes each item's string. */
    public static String joinToString(Iterable items, CharSequence separator, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, null, null, transform, mask);
    }
}
