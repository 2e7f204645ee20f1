package unnamed;

/** {@link ComposerConstants#EMPTY} under the name the j21 files read it by. */
public final class n50 {
    public static final EmptyMarker a = ComposerConstants.EMPTY;

    private n50() {
    }
}
