/*
 * Keeps a SheetHeader call's title, callbacks, enabled flag and change mask, so the composer can
 * replay that call when the header's scope is invalidated.
 */
package unnamed;

/** Composes PcmUtil.SheetHeader again with the same arguments (its restart block). */
public final class SectionHeaderUpdate implements TwoArgFunction {
    public final String title;
    public final Action onBack;
    public final boolean enabled;
    public final Action onConfirm;
    public final int changedFlags;

    public SectionHeaderUpdate(String title, Action onBack, boolean enabled, Action onConfirm, int changedFlags) {
        this.title = title;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not used. The stored mask with bit 0 set goes in its
        // place, which makes SheetHeader recompose rather than skip.
        PcmUtil.SheetHeader(this.title, this.onBack, this.enabled, this.onConfirm, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
