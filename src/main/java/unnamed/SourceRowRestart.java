/*
 * Stores the arguments of a source-row call and makes the call again when its scope restarts. The
 * two public constructors take the same values in different orders and tag the instance through
 * the private one, so invoke can pick SourceRow for kind 0 or SourceRowAlt for kind 1.
 */
package unnamed;

/**
 * The restart block of the word's source row: SourceRow, or SourceRowAlt for the second
 * constructor's argument order. It composes the row again with the same arguments.
 */
public final class SourceRowRestart implements Function2 {
    /**
     * 0 when built by the first public constructor, 1 when built by the second; no other value is
     * set.
     */
    public final byte kind;
    public final KeyValueEntry source;
    public final CachedImage sourceImage;
    public final boolean shared;
    public final boolean hasError;
    public final Action onClick;
    public final Modifier2 modifier;
    public final int changed;

    public SourceRowRestart(KeyValueEntry source, CachedImage sourceImage, boolean shared, boolean hasError, Action onClick, Modifier2 modifier, int changed) {
        this(source, sourceImage, shared, hasError, onClick, modifier, changed, (byte) 0);
    }

    /**
     * Takes the same values as the first constructor, with onClick and modifier moved ahead of the
     * image, and yields kind 1.
     */
    public SourceRowRestart(KeyValueEntry source, Action onClick, Modifier2 modifier, CachedImage sourceImage, boolean shared, boolean hasError, int changed) {
        this(source, sourceImage, shared, hasError, onClick, modifier, changed, (byte) 1);
    }

    private SourceRowRestart(KeyValueEntry source, CachedImage sourceImage, boolean shared, boolean hasError, Action onClick, Modifier2 modifier, int changed, byte kind) {
        this.kind = kind;
        this.source = source;
        this.sourceImage = sourceImage;
        this.shared = shared;
        this.hasError = hasError;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The low bit is set so that the repeated row runs rather than skips; both branches get
        // these same flags.
        int flags = Composer.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            AddWordComposablesKt.SourceRowAlt(flags, this.sourceImage, this.onClick, composer, this.modifier, this.source, this.shared, this.hasError);
        } else {
            AddWordComposablesKt.SourceRow(flags, this.sourceImage, this.onClick, composer, this.modifier, this.source, this.shared, this.hasError);
        }
        return Unit.INSTANCE;
    }
}
