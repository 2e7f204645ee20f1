package unnamed;

/** Kotlin's joinToString with its defaults under the name TextContextMenuData calls it by (see {@link CollectionUtils#joinToString}). */
public final class JoinUtils {
    private JoinUtils() {
    }

    /** The items' strings joined by separator (", " when null); transform makes each item's string. */
    public static String join(Iterable items, CharSequence separator, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, null, null, transform, mask);
    }
}
