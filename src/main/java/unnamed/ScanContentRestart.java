/*
 * Holds the arguments of one showScanContent call so that the composition can run that call again
 * with the same step, actions and flags when its scope is invalidated.
 */
package unnamed;

/** The restart block of CameraScanOverlayAnimUtil.showScanContent: composes it again with the same values. */
public final class ScanContentRestart implements TwoArgFunction {
    public final ScanState step;
    public final Action c1;
    public final Action c2;
    public final int changed;

    public ScanContentRestart(ScanState step, Action c1, Action c2, int changed) {
        this.step = step;
        this.c1 = c1;
        this.c2 = c2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest changed bit before updateChangedFlags passes the flags on,
        // so the restarted call runs its body rather than skipping it.
        CameraScanOverlayAnimUtil.showScanContent(this.step, this.c1, this.c2, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
