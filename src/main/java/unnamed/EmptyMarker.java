package unnamed;

/**
 * A MarkerContract implementation with no state: the composer's empty marker (ComposerConstants.EMPTY,
 * also INSTANCE), which also marks an empty entry at the end of a list (ActionTask2 kind 3 drops it
 * from the back stack before its toast).
 */
public final class EmptyMarker implements MarkerContract {
    public static final EmptyMarker INSTANCE = ComposerConstants.EMPTY;
}
