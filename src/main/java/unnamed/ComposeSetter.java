package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the SQL one; members for other callers are added beside it.
 */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    /** Appends count placeholders separated by commas, such as "?,?,?" for 3. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        SqlText.appendPlaceholders(count, builder);
    }

    // ---- node emission steps (see Updater) ----

    public static final ComposeUiNode.Setter SetMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter SetModifier = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter SetComposition = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SetCompositionKey = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter SetInitializer = ComposeUiNode.APPLY;
    public static final ChipShape centerAlignment = Layouts.CENTER;

    /** Sets a property of the node being composed when it differs from the last one set. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void B(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void Set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void setCompositeKeyHash(Composer composer, int keyHash) {
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
    }

    /** Runs setter on the node being composed, every time. */
    public static void applyUpdate(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    public static void invokeCallback(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    public static void apply(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    public static void update(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    /** Runs setter on the node being composed when it is new. */
    public static void init(Composer composer, NodeSetter setter) {
        if (composer.inserting) {
            composer.apply(Unit.INSTANCE, setter);
        }
    }

    public static void initHash(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    /** A state that {@code producer} sets (produceState; see {@link StateCollectors#produceState}). */
    public static MutableState produceState(Object producer, Composer composer, Object initial) {
        return StateCollectors.produceState((kotlin.jvm.functions.Function2<?, ?, ?>) producer, composer, initial);
    }

    /**
     * The modifier of a sheet's scrolling content that hands its scrolls to the sheet's drag (the
     * topic grid in the topic sheet). The host's sheet is not dragged, so the modifier is unchanged.
     */
    public static Modifier2 withModel(Modifier2 modifier, FormatState sheetState) {
        return modifier;
    }

    /** withModel under the name the capture sheet calls it by (its content's modifier, given the sheet's state). */
    public static Modifier applyModifier(Modifier2 modifier, FormatState sheetState) {
        return (Modifier) withModel(modifier, sheetState);
    }

    /** Runs a node step (the initializer) on the node being emitted, as gb2.x does. */
    public static void runBlock(Composer composer, r11 step) {
        gb2.x(composer, step);
    }
}
