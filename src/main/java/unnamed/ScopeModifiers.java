package unnamed;

/** The modifier a layout scope's child starts from. */
public final class ScopeModifiers {
    private ScopeModifiers() {
    }

    /** The plain Modifier: the scope adds nothing of its own until a scoped modifier (weight) is asked for. */
    public static ComposeModifier scoped(Object scope) {
        return IdentityModifier.INSTANCE;
    }
}
