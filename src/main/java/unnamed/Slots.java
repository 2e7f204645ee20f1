package unnamed;

/** {@link ComposerConstants#EMPTY} under the name some composables read it by. */
public final class Slots {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private Slots() {
    }
}
