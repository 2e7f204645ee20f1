package unnamed;

/** The empty modifier chain, from which chains are built: followed by another, it is that one. */
public final class IdentityModifier implements ComposeModifier, kw1, w22, ModifierCompanion, ColorSpace, ModifierRoot {
    public static final IdentityModifier INSTANCE = new IdentityModifier();
    public static final IdentityModifier instance = INSTANCE;
    public static final IdentityModifier a = INSTANCE;

    private IdentityModifier() {
    }

    @Override
    public ComposeModifier then(Modifier2 other) {
        return (ComposeModifier) other;
    }

    @Override
    public Object apply(Invokable2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean matches(Invokable predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
