package unnamed;

/** {@link ComposerConstants#EMPTY} under the name some composables read it by. */
public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;
    public static final EmptyMarker empty = ComposerConstants.EMPTY;

    private ComposerSentinels() {
    }
}
