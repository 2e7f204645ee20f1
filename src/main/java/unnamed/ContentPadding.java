package unnamed;

/**
 * Paddings of the four sides in dp under the name the screens hand a scaffold's content padding
 * by; every PaddingValues is one.
 */
public interface ContentPadding {
    /** The start padding in dp. */
    float calculateStartPadding();

    /** The end padding in dp. */
    float calculateEndPadding();

    /** The top padding in dp. */
    float calculateTopPadding();

    /** The bottom padding in dp. */
    float calculateBottomPadding();
}
