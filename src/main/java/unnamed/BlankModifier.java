package unnamed;

/** The empty modifier under the name the pack list builds its rows' tags on. */
public final class BlankModifier {
    public static final Modifier2 INSTANCE = IdentityModifier.INSTANCE;

    private BlankModifier() {
    }
}
