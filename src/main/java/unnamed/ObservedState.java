package unnamed;

/**
 * A readable state under the name the list screens hold a collected flow by (see
 * {@link StateCollectors#collectAsState}); every mutable state is one.
 */
public interface ObservedState extends ReadOnlyState {
}
