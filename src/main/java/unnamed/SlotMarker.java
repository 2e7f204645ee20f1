package unnamed;

/**
 * {@link ComposerConstants#EMPTY} under the name some composables read it by; the word detail's cards
 * hold the marker under this type (every MarkerContract is one).
 */
public interface SlotMarker {
    EmptyMarker EMPTY = ComposerConstants.EMPTY;
}
