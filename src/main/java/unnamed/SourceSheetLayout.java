package unnamed;

/** Emits the rows and columns of the source sheet's content blocks: a layout node whose children the content composes. */
final class SourceSheetLayout {
    private SourceSheetLayout() {
    }

    /** A row of children, vertically centred. */
    static void row(Modifier2 modifier, Object arrangement, Composer composer, Runnable content) {
        node(modifier, RowLayout.measurePolicy(arrangement, Layouts.CENTER_VERTICALLY, composer, 48), composer, content);
    }

    /** A column of children at the start. */
    static void column(Modifier2 modifier, Composer composer, Runnable content) {
        node(modifier, ColumnLayout.measurePolicy(Arrangements.TOP, Layouts.START, composer, 0), composer, content);
    }

    private static void node(Modifier2 modifier, MeasurePolicy policy, Composer composer, Runnable content) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        ComposeModifier materialized = NodeUtil.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        KeyHashUpdates.updateKeyHash(keyHash, composer, ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, ComposeUiNode.APPLY);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
        content.run();
        composer.end(true);
    }

    /** An Action that runs the step (the program's Action has no single abstract method to take a lambda). */
    static Action action(Runnable step) {
        return new Action() {
            @Override
            public Object invoke() {
                step.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** An Invokable that hands its argument to the step. */
    static Invokable invokable(java.util.function.Consumer<Object> step) {
        return new Invokable() {
            @Override
            public Object invoke(Object value) {
                step.accept(value);
                return Unit.INSTANCE;
            }
        };
    }
}
