/*
 * Stores all nineteen arguments of one AddWordContent call so that the composer can run the
 * add-word screen's root again. invoke casts its first argument to UiComposer, ignores the second,
 * passes every stored value back unchanged and returns Unit.
 */
package unnamed;

/** The restart block of the add-word screen's root (AddWordContent): composes it again with the same arguments. */
public final class AddWordContentRestart implements Function2 {
    public final AddWordViewModel viewModel;
    public final java.util.List list;
    public final ShareRepository shareRepository;
    public final Action onBack;
    public final ValueConsumer onSave;
    public final Modifier2 modifier;
    public final app.ciji.data.db.AppDatabase database;
    public final ContextRepository contextRepository;
    public final Dimension dimension;
    public final boolean isPicking;
    public final Action onCamera;
    public final android.net.Uri uri;
    public final boolean isLoading;
    public final Modifier2 modifier2;
    public final boolean hasError;
    public final ValueConsumer onClear;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Takes the arguments in AddWordContent's own order, and invoke hands them back position for
     * position. Several neighbours share a type (modifier and modifier2; isPicking, isLoading and
     * hasError; onBack and onCamera), so swapping two of them would still compile but would feed
     * the screen the wrong value.
     */
    public AddWordContentRestart(AddWordViewModel viewModel, java.util.List list, ShareRepository shareRepository, Action onBack, ValueConsumer onSave, Modifier2 modifier, app.ciji.data.db.AppDatabase database, ContextRepository contextRepository, Dimension dimension, boolean isPicking, Action onCamera, android.net.Uri uri, boolean isLoading, Modifier2 modifier2, boolean hasError, ValueConsumer onClear, int changed, int changed1, int changed2) {
        this.viewModel = viewModel;
        this.list = list;
        this.shareRepository = shareRepository;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.database = database;
        this.contextRepository = contextRepository;
        this.dimension = dimension;
        this.isPicking = isPicking;
        this.onCamera = onCamera;
        this.uri = uri;
        this.isLoading = isLoading;
        this.modifier2 = modifier2;
        this.hasError = hasError;
        this.onClear = onClear;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The three flag words go back in differently. changed gets bit 0 set and is then updated,
        // changed1 is only updated, and changed2 is passed exactly as stored. With all three at 8,
        // the first enters updateChangedFlags as 9, the second as 8, and the third reaches the
        // call as 8 untouched.
        AddWordComposablesKt.AddWordContent(viewModel, list, shareRepository, onBack, onSave, modifier, database, contextRepository, dimension, isPicking, onCamera, uri, isLoading, modifier2, hasError, onClear, composer, Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }
}
