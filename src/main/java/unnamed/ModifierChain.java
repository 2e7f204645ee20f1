package unnamed;

/** A modifier chain under another name; see Modifier2. */
public interface ModifierChain extends Modifier2 {
}
