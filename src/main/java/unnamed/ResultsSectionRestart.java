/*
 * Holds every argument of one ResultsSection call so that the composition can run that call again
 * later. invoke passes the same values back with the composer it is handed and does the same thing
 * whatever the kind.
 */
package unnamed;

/** The restart block of the text-input page (ResultsSection); kind 0 is registered on the wide path, 1 on the narrow and skip paths: composes it again with the same arguments. */
public final class ResultsSectionRestart implements Function2 {
    public final String text;
    public final java.util.List picks;
    public final KeyValueEntry source;
    public final CachedImage sourceImage;
    public final boolean shared;
    public final Modifier2 modifier;
    public final boolean hasError;
    public final ValueConsumer onTextChange;
    public final Action onBack;
    public final Action onStartPicking;
    public final Action onPickSource;
    public final Action onCamera;
    public final Action onPhoto;
    public final boolean hasImage;
    /**
     * These are the changed flags of the original call. They are reused on each restart, with bit
     * 1 added.
     */
    public final int changed;
    public final byte kind;

    public ResultsSectionRestart(String text, java.util.List picks, KeyValueEntry source, CachedImage sourceImage, boolean shared, Modifier2 modifier, boolean hasError, ValueConsumer onTextChange, Action onBack, Action onStartPicking, Action onPickSource, Action onCamera, Action onPhoto, boolean hasImage, int changed, byte kind) {
        this.text = text;
        this.picks = picks;
        this.source = source;
        this.sourceImage = sourceImage;
        this.shared = shared;
        this.modifier = modifier;
        this.hasError = hasError;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
        this.onStartPicking = onStartPicking;
        this.onPickSource = onPickSource;
        this.onCamera = onCamera;
        this.onPhoto = onPhoto;
        this.hasImage = hasImage;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The composer handed in must be a UiComposer; any other Composer type fails this cast
        // with a ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        // The lowest bit is set on the saved flags before Composer.updateChangedFlags, the same
        // step RestartLambda takes when it composes again.
        AddWordComposablesKt.ResultsSection(text, picks, source, sourceImage, shared, modifier, hasError, onTextChange, onBack, onStartPicking, onPickSource, onCamera, onPhoto, hasImage, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
