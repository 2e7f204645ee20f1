package unnamed;

/** The empty modifier under the name the flow layout reads it by; see IdentityModifier. */
public final class EmptyUiModifier {
    public static final IdentityModifier INSTANCE = IdentityModifier.INSTANCE;

    private EmptyUiModifier() {
    }
}
