package unnamed;

/** A measured child under the name some measure policies use; see Brush. */
public abstract class Placeable extends Brush {
}
