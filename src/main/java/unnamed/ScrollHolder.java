package unnamed;

/** A scroll state under the name the topic list keeps it by (see lz2). */
public final class ScrollHolder extends lz2 {
    public ScrollHolder(int initial) {
        super(initial);
    }
}
