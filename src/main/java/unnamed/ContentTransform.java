package unnamed;

/** What a transition spec answers for a change of animated content: here, its size transform (may be null). */
public final class ContentTransform {
    public final SizeSpec sizeTransform;

    public ContentTransform(SizeSpec sizeTransform) {
        this.sizeTransform = sizeTransform;
    }
}
