/*
 * Keeps the arguments of one IconTile call, fixed at construction and never changed, so that
 * invoking this object with a composer replays exactly that call.
 */
package unnamed;

/** Composes PcmUtil.IconTile again with the same arguments (its restart block). */
public final class IconLabelUpdate implements TwoArgFunction {
    public final int iconRes;
    public final int changedFlags;
    public final Action onClick;
    public final Modifier modifier;
    public final String label;
    public final String testTag;

    public IconLabelUpdate(int iconRes, int changedFlags, Action onClick, Modifier modifier, String label, String testTag) {
        this.iconRes = iconRes;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.testTag = testTag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read. The stored flags get their lowest bit set and go
        // through FlagUtils.updateChangedFlags. The composer is cast and passed fourth, which is
        // IconTile's parameter order.
        PcmUtil.IconTile(this.iconRes, FlagUtils.updateChangedFlags(this.changedFlags | 1), this.onClick, (Composer) composer, this.modifier, this.label, this.testTag);
        return Unit.INSTANCE;
    }
}
