package unnamed;

/** The semantics modifier under the name some screens call it by. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /**
     * The modifier with semantics properties set by properties. The host serves no accessibility
     * tree (see UiKit.clickSemantics), so the block is not run and the modifier stays as it is.
     */
    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, ValueConsumer properties) {
        return modifier;
    }

    /** The same with the descendants not merged, as a chain. */
    public static ComposeModifier semantics(Modifier2 modifier, ValueConsumer properties) {
        return IdentityModifier.INSTANCE.then(semantics(modifier, false, properties));
    }
}
