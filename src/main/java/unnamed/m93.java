package unnamed;

import app.ciji.R;

/**
 * The source editor's book card: title, author, publisher and ISBN; done on the ISBN field saves
 * as the title bar's save button does. Takes the same values as {@link l93}.
 */
public final class m93 implements TwoArgFunction {
    public final l93 save;

    public m93(QuadFunction onSaveWebsite, QuadFunction onSaveBook, cz1 titleState, cz1 authorState, cz1 publisherState, cz1 isbnState,
            cz1 locationState, cz1 urlError, cz1 nameState, cz1 iconState, cz1 iconChanged, boolean canSave, boolean isBook) {
        this.save = new l93(onSaveWebsite, onSaveBook, titleState, authorState, publisherState, isbnState, locationState, urlError, nameState,
                iconState, iconChanged, canSave, isBook);
    }

    /** Writes each new text into state. */
    static Invokable setter(cz1 state, cz1 cleared) {
        return SourceSheetLayout.invokable(text -> {
            state.setValue(text);
            if (cleared != null) {
                cleared.setValue(Boolean.FALSE);
            }
        });
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            l93 save = this.save;
            PcmUtil.LabeledField(UiText.stringResource(R.string.source_book_title, composer), UiText.stringResource(R.string.source_book_title_hint, composer),
                    (String) save.titleState.getValue(), setter(save.titleState, null), "source_editor_book_title", null, false,
                    SourceFieldsContent.KEYBOARD_TEXT, false, null, composer, 0, 0x220);
            field(R.string.source_field_author, save.authorState, "source_editor_book_author", false, null, composer);
            field(R.string.source_field_publisher, save.publisherState, "source_editor_book_publisher", false, null, composer);
            field(R.string.source_field_isbn, save.isbnState, "source_editor_book_isbn", true, save.saveAction(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void field(int labelId, cz1 state, String testTag, boolean isLast, Action onDone, Composer composer) {
        String label = UiText.stringResource(labelId, composer);
        PcmUtil.LabeledField(label, label, (String) state.getValue(), setter(state, null), testTag, null, false, SourceFieldsContent.KEYBOARD_TEXT,
                isLast, onDone, composer, 0, onDone == null ? 0x260 : 0x60);
    }
}
