package unnamed;

/** Node updates under the name the seam chip calls them by; see Updater. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeSetter setter) {
        Updater.applyUpdate(composer, setter);
    }
}
