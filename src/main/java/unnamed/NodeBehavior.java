package unnamed;

/**
 * The type that {@link BaseScreen} takes on beside its list-node base. The first commit calls no
 * member of it.
 */
public interface NodeBehavior {
}
