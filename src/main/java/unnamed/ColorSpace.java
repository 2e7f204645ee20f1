package unnamed;

/** The empty modifier chain ({@link IdentityModifier}) under the name the word detail's fallback card starts its modifiers from. */
public interface ColorSpace extends ComposeModifier {
    ColorSpace INSTANCE = IdentityModifier.INSTANCE;
}
