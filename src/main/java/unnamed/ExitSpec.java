package unnamed;

/**
 * How content goes when it stops being visible (ExitTransition). The plain renderer removes the
 * content at once; the parts are kept for what reads them.
 */
public final class ExitSpec {
    public static final ExitSpec NONE = new ExitSpec(new TransitionData(null, null, null, null, null, 0));

    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        this.data = data;
    }

    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(this.data.plus(other.data));
    }
}
