package unnamed;

/** The empty modifier chain ({@link IdentityModifier}) under the name the word detail's cards start their modifiers from. */
public interface ModifierRoot extends ComposeModifier {
    ModifierRoot INSTANCE = IdentityModifier.INSTANCE;
}
