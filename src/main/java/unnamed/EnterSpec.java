package unnamed;

/**
 * How content comes in when it becomes visible (EnterTransition). The plain renderer shows the
 * content at once; the parts are kept for what reads them.
 */
public final class EnterSpec {
    public static final EnterSpec NONE = new EnterSpec(new TransitionData(null, null, null, null, null, 0));

    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        this.data = data;
    }

    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(this.data.plus(other.data));
    }
}
