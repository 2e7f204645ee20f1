package unnamed;

/** The scroll state that a scroll-linked offset (ProgressState) follows. */
public final class Upload {
    public final ScrollPosition scrollState;

    public Upload(ScrollPosition scrollState) {
        this.scrollState = scrollState;
    }
}
