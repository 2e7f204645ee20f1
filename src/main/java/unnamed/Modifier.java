package unnamed;

/** A modifier chain under the name some screens hold it in; see Modifier2. */
public interface Modifier extends Modifier2 {
}
