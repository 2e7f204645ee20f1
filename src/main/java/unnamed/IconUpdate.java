/*
 * Keeps the arguments of one SourceIcon call, fixed at construction, so that invoking this object
 * with a composer repeats that call.
 */
package unnamed;

/** Composes PcmUtil.SourceIcon again with the same arguments (its restart block). */
public final class IconUpdate implements TwoArgFunction {
    public final byte[] iconBytes;
    public final boolean isBook;
    public final float size;
    public final int changedFlags;
    /**
     * Passed on unchanged as SourceIcon's last argument.
     */
    public final int defaults;

    public IconUpdate(byte[] iconBytes, boolean isBook, float size, int changedFlags, int defaults) {
        this.iconBytes = iconBytes;
        this.isBook = isBook;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read. The stored flags get their lowest bit set before
        // FlagUtils.updateChangedFlags. The icon array is passed on as the same reference.
        PcmUtil.SourceIcon(this.iconBytes, this.isBook, this.size, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
