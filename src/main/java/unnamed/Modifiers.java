package unnamed;

/** The empty modifier chain under the name some screens read it by; see IdentityModifier. */
public final class Modifiers {
    public static final IdentityModifier INSTANCE = IdentityModifier.INSTANCE;
    public static final IdentityModifier empty = IdentityModifier.INSTANCE;

    private Modifiers() {
    }
}
