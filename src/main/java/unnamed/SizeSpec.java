package unnamed;

/** How animated content's size follows its content (the size transform); whether it clips while it changes. */
public final class SizeSpec {
    public final boolean clip;

    public SizeSpec(boolean clip) {
        this.clip = clip;
    }
}
