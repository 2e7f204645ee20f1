package unnamed;

/** How the Home feed lays out its elements: the space between two of them, in dp. */
public final class FeedConfig {
    /** The settings when the screen gives none: 12 dp between elements (FeedLayout.defaultConfig). */
    public static final FeedConfig DEFAULT = new FeedConfig(12.0F);

    public final float spacing;

    public FeedConfig(float spacing) {
        this.spacing = spacing;
    }
}
