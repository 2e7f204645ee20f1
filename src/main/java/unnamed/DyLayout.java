package unnamed;

/**
 * The layout the Home feed is shown in: its configuration and the space between elements (dp).
 * HomeFeedScreen makes {@code new DyLayout(null, 3)} when it is given none: bit 1 of the mask takes
 * the default configuration (FeedConfig.DEFAULT).
 */
public final class DyLayout {
    public final FeedConfig config;
    public final float spacing;

    public DyLayout(FeedConfig config, int mask) {
        this.config = (mask & 1) != 0 || config == null ? FeedConfig.DEFAULT : config;
        this.spacing = this.config.spacing;
    }
}
