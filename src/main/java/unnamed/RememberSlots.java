package unnamed;

/** {@link ComposerConstants#EMPTY} under the name the word detail's cards compare remembered slots with. */
public final class RememberSlots {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private RememberSlots() {
    }
}
