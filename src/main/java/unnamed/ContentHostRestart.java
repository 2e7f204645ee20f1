package unnamed;

/** Keeps the arguments of one {@link CommonUtils#renderHost} call (kind 1) so that it can run again with them. */
public final class ContentHostRestart implements Callback2 {
    private final ContentHost host;
    private final ContentBlock content;
    private final int changed;

    public ContentHostRestart(ContentHost host, ContentBlock content, int changed, byte kind) {
        this.host = host;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CommonUtils.renderHost(this.host, this.content, (GroupComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
