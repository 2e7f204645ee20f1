package unnamed;

/** {@link ComposerConstants#EMPTY} under the name some composables read it by. */
public final class SlotMarkers {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private SlotMarkers() {
    }
}
