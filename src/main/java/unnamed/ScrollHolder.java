package unnamed;

/** A scroll state under the name the topic list keeps it by (see ScrollOffsetState). */
public final class ScrollHolder extends ScrollOffsetState {
    public ScrollHolder(int initial) {
        super(initial);
    }
}
