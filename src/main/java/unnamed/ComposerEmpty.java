package unnamed;

/** {@link ComposerConstants#EMPTY} under the name some composables read it by. */
public final class ComposerEmpty {
    public static final EmptyMarker INSTANCE = ComposerConstants.EMPTY;

    private ComposerEmpty() {
    }
}
