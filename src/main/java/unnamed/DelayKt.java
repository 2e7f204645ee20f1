package unnamed;

/** The layout node's setter steps ({@link Updater}) under the names the word detail's fallback card calls them by. */
public final class DelayKt {
    private DelayKt() {
    }

    /** Sets value on the node being composed with setter (when it changed). */
    public static void set(ComposeKey setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Runs the key hash step on the node being composed. */
    public static void applyHash(Composer composer, LayoutKey step) {
        NodeUpdater.applyKeyHash(composer, step);
    }
}
