package unnamed;

/** A modifier chain under another name; see Modifier2. */
public interface BaseModifier extends Modifier2 {
}
