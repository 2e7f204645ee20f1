package unnamed;

import app.ciji.R;

/**
 * The source editor's web card: the address (an edit clears the invalid-address flag) and the
 * page title (an edit clears the no-title notice); done on the title saves as the title bar's save
 * button does.
 */
public final class WebSourceEditor implements TwoArgFunction {
    public final cz1 noTitleFound;
    public final SourceEditorSaveButton save;

    public WebSourceEditor(cz1 locationState, cz1 urlError, cz1 noTitleFound, cz1 nameState, boolean canSave, boolean isBook, QuadFunction onSaveBook,
            cz1 titleState, cz1 authorState, cz1 publisherState, cz1 isbnState, QuadFunction onSaveWebsite, cz1 iconState, cz1 iconChanged) {
        this.noTitleFound = noTitleFound;
        this.save = new SourceEditorSaveButton(onSaveBook, onSaveWebsite, titleState, authorState, publisherState, isbnState, locationState, urlError, nameState,
                iconState, iconChanged, canSave, isBook);
    }

    /** Writes each new text into state and clears the notice that the edit answers. */
    private static Invokable setter(cz1 state, cz1 cleared) {
        return SourceSheetLayout.invokable(text -> {
            state.setValue(text);
            cleared.setValue(Boolean.FALSE);
        });
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SourceEditorSaveButton save = this.save;
            String address = UiText.stringResource(R.string.source_type_web, composer);
            PcmUtil.LabeledField(address, "https://", (String) save.locationState.getValue(), setter(save.locationState, save.urlError),
                    "source_editor_web_url", null, (Boolean) save.urlError.getValue(), SourceFieldsContent.KEYBOARD_URI, false, null, composer, 0, 0x220);
            String title = UiText.stringResource(R.string.source_book_title, composer);
            PcmUtil.LabeledField(title, title, (String) save.nameState.getValue(), setter(save.nameState, this.noTitleFound),
                    "source_editor_web_title", null, false, SourceFieldsContent.KEYBOARD_TEXT, true, save.saveAction(), composer, 0, 0x60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
