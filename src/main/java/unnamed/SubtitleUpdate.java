/*
 * A restart lambda that Compose calls to rerun HelperText with the text, error flag, changed flags
 * and defaults captured from its last call.
 */
package unnamed;

/** Composes PcmUtil.HelperText again with the same arguments (its restart block). */
public final class SubtitleUpdate implements TwoArgFunction {
    public final String text;
    public final boolean isError;
    public final int changedFlags;
    public final int defaults;

    public SubtitleUpdate(String text, boolean isError, int changedFlags, int defaults) {
        this.text = text;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set before updateChangedFlags so the rerun is forced; the changed argument
        // passed to invoke is not read.
        PcmUtil.HelperText(this.text, this.isError, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
