package unnamed;

/** Materializes a modifier for the node being emitted (see {@link NodeUtil#materialize}), under the name many composables call. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }
}
