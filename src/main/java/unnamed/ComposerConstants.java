package unnamed;

/**
 * The marker {@link Composer#rememberedValue()} returns where nothing was remembered yet. Composables
 * compare with it by identity and then compute and remember their value. The files read it as
 * {@code EMPTY}, {@code empty}, {@code Empty} and {@code a}; all are this one object.
 */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker Empty = EMPTY;
    public static final EmptyMarker a = EMPTY;

    private ComposerConstants() {
    }
}
