/*
 * Re-invokes a sheet composable with the arguments captured when the restart block was created.
 * Only kind 2 is handled: it recomposes PcmUtil.SourceSheet with the stored source, list, filter
 * state and callbacks.
 */
package unnamed;

import java.util.List;

/**
 * A restart block of a sheet composable: composes it again with the same arguments. Kind 2:
 * PcmUtil.SourceSheet. Other kinds add beside.
 */
public final class SheetUpdate implements TwoArgFunction {
    public final BookOrWebSource current;
    public final List sources;
    public final SourceFilterState filterState;
    public final Invokable onSubmit;
    public final Action onDismiss;
    public final Invokable onClear;
    public final int changedFlags;
    public final byte kind;

    public SheetUpdate(BookOrWebSource current, List sources, SourceFilterState filterState, Invokable onSubmit, Action onDismiss, Invokable onClear,
            int changedFlags, byte kind) {
        this.current = current;
        this.sources = sources;
        this.filterState = filterState;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 0 on the stored flags before passing them to updateChangedFlags, so the
        // restarted call never receives the original flags as they were.
        int flags = FlagUtils.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 2:
                PcmUtil.SourceSheet(this.current, this.sources, this.filterState, this.onSubmit, this.onDismiss, this.onClear, (Composer) composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 2 throws, because that kind has no composable to restart.
            default:
                throw new IllegalStateException("SheetUpdate has no body for kind " + this.kind);
        }
    }
}
