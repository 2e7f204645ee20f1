package unnamed;

import app.ciji.R;

/**
 * The content of the source sheet's new-book card: the title (required; its field takes the
 * form's focus and shows the error while the error flag is set), author, publisher and ISBN.
 */
public final class SourceFieldsContent implements TwoArgFunction {
    /** Keyboard types of a text field (as its KeyboardOptions take them). */
    static final int KEYBOARD_TEXT = 1;
    static final int KEYBOARD_NUMBER = 3;
    static final int KEYBOARD_URI = 5;

    public final PackRef focus;
    public final MutableFlag titleState;
    public final MutableFlag titleErrorState;
    public final MutableFlag authorState;
    public final MutableFlag publisherState;
    public final MutableFlag isbnState;

    public SourceFieldsContent(PackRef focus, MutableFlag titleState, MutableFlag titleErrorState, MutableFlag authorState, MutableFlag publisherState,
            MutableFlag isbnState) {
        this.focus = focus;
        this.titleState = titleState;
        this.titleErrorState = titleErrorState;
        this.authorState = authorState;
        this.publisherState = publisherState;
        this.isbnState = isbnState;
    }

    /** Writes each new text into state; a flag given as cleared is set false on each edit. */
    static Invokable setter(MutableFlag state, MutableFlag cleared) {
        return new Invokable() {
            @Override
            public Object invoke(Object text) {
                state.setValue(text);
                if (cleared != null) {
                    cleared.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PcmUtil.LabeledField(UiText.stringResource(R.string.source_book_title, composer), UiText.stringResource(R.string.source_book_title_hint, composer),
                    (String) this.titleState.getValue(), setter(this.titleState, this.titleErrorState), "source_book_title", this.focus,
                    (Boolean) this.titleErrorState.getValue(), KEYBOARD_TEXT, false, null, composer, 0, 0x200);
            field(R.string.source_field_author, this.authorState, "source_book_author", false, composer);
            field(R.string.source_field_publisher, this.publisherState, "source_book_publisher", false, composer);
            field(R.string.source_field_isbn, this.isbnState, "source_book_isbn", true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void field(int labelId, MutableFlag state, String testTag, boolean isLast, Composer composer) {
        String label = UiText.stringResource(labelId, composer);
        PcmUtil.LabeledField(label, label, (String) state.getValue(), setter(state, null), testTag, null, false, KEYBOARD_TEXT, isLast, null, composer, 0, 0x260);
    }
}
