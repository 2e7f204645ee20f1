package unnamed;

/** {@link ComposerConstants#EMPTY} under the name the p71 files read it by. */
public final class b60 {
    public static final EmptyMarker a = ComposerConstants.EMPTY;

    private b60() {
    }
}
