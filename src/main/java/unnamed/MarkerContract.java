package unnamed;

/**
 * What the composer's empty marker ({@link EmptyMarker}, {@link ComposerConstants#EMPTY}) is: the
 * files hold it under these types while they compare remembered values with it.
 */
public interface MarkerContract extends ho, rn, EmptyValue, ReflectionBase, ViewSession, EdgeTreatment, Sentinel, EmptySentinel,
        EmptySlot, Shared, SharedCompanion, SlotMarker {
}
