/*
 * Holds every argument of one PickScreen call, plus its change flags, so the composition can call
 * PickScreen again with them when that scope has to be redrawn. invoke ignores its second
 * argument.
 */
package unnamed;

/** The restart block of the pick-mode page (PickScreen): composes it again with the same arguments. */
public final class PickScreenRestart implements Function2 {
    public final SearchState state;
    public final java.util.Map previewUrls;
    public final boolean loading;
    public final CachedImage sourceImage;
    public final boolean shared;
    public final Modifier2 modifier;
    public final boolean hasError;
    public final ScrollPosition scroll;
    public final AddWordViewModel viewModel;
    public final Action onBack;
    public final Action onPickSource;
    public final Action onSave;
    /**
     * The change flags the caller passed to the original PickScreen call.
     */
    public final int changed;

    public PickScreenRestart(SearchState state, java.util.Map previewUrls, boolean loading, CachedImage sourceImage, boolean shared, Modifier2 modifier, boolean hasError, ScrollPosition scroll, AddWordViewModel viewModel, Action onBack, Action onPickSource, Action onSave, int changed) {
        this.state = state;
        this.previewUrls = previewUrls;
        this.loading = loading;
        this.sourceImage = sourceImage;
        this.shared = shared;
        this.modifier = modifier;
        this.hasError = hasError;
        this.scroll = scroll;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onPickSource = onPickSource;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // Setting bit 0 marks this call as forced, so it runs instead of skipping.
        // updateChangedFlags adapts the stored flags for the restart, so the page redraws with the
        // same state, view model and callbacks.
        AddWordComposablesKt.PickScreen(state, previewUrls, loading, sourceImage, shared, modifier, hasError, scroll, viewModel, onBack, onPickSource, onSave, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
