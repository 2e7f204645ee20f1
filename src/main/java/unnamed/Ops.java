package unnamed;

/** Small numeric helpers under the name PcmUtil calls them by (Kotlin's coerceIn). Others add beside. */
public final class Ops {
    private Ops() {
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtil.coerceInInt(value, min, max);
    }

    /** Sets a property of the node being composed when its value changed (see Updater). */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Runs the key hash step on the node being composed (see NodeUpdater#applyKeyHash). */
    public static void applyKeyHash(Composer composer, NodeSetter setter) {
        NodeUpdater.applyKeyHash(composer, setter);
    }

    /**
     * The modifier of a pane of a modal sheet, bound to the sheet's state (in Compose, its nested
     * scrolling drags the sheet). The host has no nested scrolling, so the modifier stays as it is.
     */
    public static ComposeModifier bindSheet(ComposeModifier modifier, Object sheetState) {
        return modifier;
    }
}
