/*
 * Captures the arguments of one PcmUtil.ExistingSourceRow call; invoke calls it again with them
 * and the composer it is handed, ignoring its second argument.
 */
package unnamed;

/** Composes PcmUtil.ExistingSourceRow again with the same arguments (its restart block). */
public final class BookListItemUpdate implements TwoArgFunction {
    public final ContextSource source;
    public final boolean selected;
    public final boolean isFirst;
    public final boolean isLast;
    public final Action onClick;
    public final int changedFlags;

    public BookListItemUpdate(ContextSource source, boolean selected, boolean isFirst, boolean isLast, Action onClick, int changedFlags) {
        this.source = source;
        this.selected = selected;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every argument goes back in the order it was stored; only the flags change, with their
        // lowest bit set before updateChangedFlags.
        PcmUtil.ExistingSourceRow(this.source, this.selected, this.isFirst, this.isLast, this.onClick, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
