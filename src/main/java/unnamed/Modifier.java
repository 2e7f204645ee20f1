package unnamed;

/** A modifier chain under the name some screens hold it in; see Modifier2. */
public interface Modifier extends Modifier2 {
    /** The chain followed by other, as the vision sheet joins a weight and a fill (then). */
    default ComposeModifier align(Modifier2 other) {
        return then(other);
    }
}
