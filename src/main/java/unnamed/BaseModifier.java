package unnamed;

/** A modifier chain under another name; see Modifier2. */
public interface BaseModifier extends Modifier2 {
    /** The empty chain (as the vision sheet's toolbar and scroll modifier start from it). */
    ComposeModifier INSTANCE = IdentityModifier.INSTANCE;
    /** The same chain under the name the pack sources section reads it by. */
    ComposeModifier instance = INSTANCE;
}
