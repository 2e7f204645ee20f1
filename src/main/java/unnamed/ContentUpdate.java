package unnamed;

/**
 * A restart block that composes a content-taking composable again with the same content and
 * flags. Kind 12: PcmUtil.SectionCard. Other kinds add beside.
 */
public final class ContentUpdate implements TwoArgFunction {
    public final Object content;
    public final int changedFlags;
    public final byte kind;

    public ContentUpdate(Object content, int changedFlags, byte kind) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = FlagUtils.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 12:
                PcmUtil.SectionCard((ComposableLambda) this.content, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentUpdate has no body for kind " + this.kind);
        }
    }
}
