package unnamed;

/**
 * Static members that several parts of the program reach under this short name, and the (empty)
 * base class of a few abstract classes. This file carries the snapshot lock; members for other
 * callers are added beside it.
 */
public class ka {
    /**
     * The lock that state records are copied under, so that a record's fields change together as
     * seen from another thread (the same object as {@link SnapshotKit#c}).
     */
    public static final Object lock = SnapshotKit.c;

    protected ka() {
    }

    /** The background modifier as the j21 files call it; see Backgrounds. */
    public static ComposeModifier h(Modifier2 modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Animatable(initialValue) of a float: a value that animates, read as a state (BackupOptions). */
    public static BackupOptions b(float initialValue) {
        return new BackupOptions(initialValue);
    }

    /** graphicsLayer(block) as the j21 files call it: the content drawn with what block sets on a LayerScope. */
    public static ComposeModifier q(Modifier2 modifier, UnaryFunction block) {
        return UiKit.graphicsLayer(modifier, block);
    }

    /**
     * A menu item as the pack page menu calls it (see {@link DropdownMenus#menuItem}): text, onClick
     * (an {@link Action}), modifier, leading icon, enabled, colours and padding; the defaults bits are
     * the parameters' positions (4 enabled, 5 colours; the padding and the rest take none).
     */
    public static void b(Object text, NullaryFunction onClick, Modifier2 modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        DropdownMenus.menuItem(text, (Action) onClick, modifier, leadingIcon, null, (defaults & 0x10) != 0 || enabled,
                colors, composer, changed, 0x10 | ((defaults & 0x20) != 0 ? 0x40 : 0));
    }

    /** The collection's elements in a new array (Kotlin's collection toArray; MutableKeySet). */
    public static Object[] C(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** The same into the given array when it is large enough. */
    public static Object[] D(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
