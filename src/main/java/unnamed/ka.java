package unnamed;

/**
 * Static members that several parts of the program reach under this short name, and the (empty)
 * base class of a few abstract classes. This file carries the snapshot lock; members for other
 * callers are added beside it.
 */
public class ka {
    /**
     * The lock that state records are copied under, so that a record's fields change together as
     * seen from another thread (the same object as {@link d83#c}).
     */
    public static final Object lock = d83.c;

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
    public static ComposeModifier q(Modifier2 modifier, n11 block) {
        return UiKit.graphicsLayer(modifier, block);
    }
}
