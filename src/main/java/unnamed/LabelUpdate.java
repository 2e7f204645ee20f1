package unnamed;

/**
 * A restart block that composes a text-taking composable again with the same text and flags.
 * Kind 6: PcmUtil.CaptionText. Other kinds add beside.
 */
public final class LabelUpdate implements TwoArgFunction {
    public final String text;
    public final int changedFlags;
    public final byte kind;

    public LabelUpdate(String text, int changedFlags, byte kind) {
        this.text = text;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = FlagUtils.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 6:
                PcmUtil.CaptionText(this.text, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LabelUpdate has no body for kind " + this.kind);
        }
    }
}
