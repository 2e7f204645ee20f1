package unnamed;

import android.net.Uri;

import java.util.Collections;

/**
 * The content of the capture activities (CaptureActivity.onCreate), by kind. Kind 0 puts the app's
 * theme around kind 1. Kind 1 shows the add-word screen in a modal sheet over the calling app
 * (TopicNavLambda variant 0): its view model starts from the captured text, with the page it came
 * from (URL and subject) as the source, and a shared image goes to the screen to be read. Saving
 * (DispatchLambda kind 3), leaving the screen or tapping beside the sheet (TopicClickLambda)
 * finishes the activity; the vision screen's sign-in opens MainActivity on its sign-in screen
 * (KindLambda).
 */
public final class CaptureContent implements BiInvokable {
    public final AppComponents app;
    public final CapturedText captured;
    public final CaptureActivity activity;
    public final Uri imageUri;
    public final byte kind;

    public CaptureContent(AppComponents app, CapturedText captured, CaptureActivity activity, Uri imageUri, byte kind) {
        this.app = app;
        this.captured = captured;
        this.activity = activity;
        this.imageUri = imageUri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            // Kind 1 inside the theme, as MainActivity's content (SignInContent) does.
            ThemedSurface.render(48, CoroutineLauncher.wrap(-1060158717,
                    new CaptureContent(this.app, this.captured, this.activity, this.imageUri, (byte) 1), composer), composer, false);
            return Unit.INSTANCE;
        }
        AddWordViewModel viewModel = viewModel();
        PickerModel sheetState = Sheets.rememberSheetState(true, null, composer, 6, 0);
        // The saved sources, for the screen's source rows and source sheet.
        MutableState sources = FlowBuilders.collectAsState(this.app.getDatabase().imageDao().observeSources(), Collections.emptyList(), composer, 0, 0);
        MutableState syncStatus = FlowBuilders.collectAsState(this.app.getStatsStore().stateFlow, composer);
        Object expanded = composer.rememberedValue();
        if (expanded == Sentinels.EMPTY) {
            // The sheet opens at its full height and the host's sheet does not move between heights.
            expanded = SchemaUtil.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(expanded);
        }
        Object done = composer.rememberedValue();
        if (done == Sentinels.EMPTY) {
            // Set when the capture is saved or closed, just before the activity finishes.
            done = SchemaUtil.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(done);
        }
        MutableStateRef doneState = (MutableStateRef) done;
        boolean activityChanged = composer.changed(this.activity);
        Object close = composer.rememberedValue();
        if (activityChanged || close == Sentinels.EMPTY) {
            close = new TopicClickLambda(this.activity, doneState, (byte) 0);
            composer.updateRememberedValue(close);
        }
        TopicNavLambda content = new TopicNavLambda(this.app, sheetState, viewModel, this.activity, this.imageUri, sources, (MutableStateRef) syncStatus,
                (MutableStateRef) expanded, doneState);
        long containerColor = ((ColorSet) composer.consume(ColorsToken.LOCAL)).sheetBackground;
        Sheets.modalSheet((Action) close, null, sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, null, null,
                CoroutineLauncher.wrap(-1455171003, content, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * The add-word view model of this activity, kept in its view model store: made once, from the
     * captured text and, when a page address came with it, the page (subject, URL) as its source.
     */
    private AddWordViewModel viewModel() {
        Store store = this.activity.store();
        String key = AddWordViewModel.KEY.storeKey();
        AddWordViewModel model = (AddWordViewModel) store.get(key);
        if (model == null) {
            CapturedText text = this.captured;
            ImageBytes page = text.url != null ? new ImageBytes(text.subject, text.url, null) : null;
            Sheet languages = this.app.localeRepository;
            // The look-up of a marked word asks this for the definition language (a suspend call
            // given its continuation).
            ValueConsumer definitionLanguage = continuation -> languages.current((kotlin.coroutines.Continuation) continuation);
            model = new AddWordViewModel(new SavedHandle(), this.app.getSyncStore(), (ImageLoader) this.app.apiLazy.getValue(), text.text, page,
                    null, null, (ImageSource) this.app.imageSource.getValue(), definitionLanguage,
                    (TextRecognizer) this.app.getFourthStoreLazy().getValue(), null, null, null);
            store.put(key, model);
        }
        return model;
    }
}
