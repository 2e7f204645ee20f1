/*
 * Composable body for the book part of a source editor. It renders four text fields bound to the
 * title, author, publisher and ISBN states through vm2.f, each paired with a FieldUpdater that is
 * remembered through the composer's slot calls. The ISBN field also receives a
 * SaveSourceEditorAction built from every constructor value, so the editor's lookup and apply
 * callbacks together with all its states travel with that one field. When composer.U returns
 * false, no field is emitted and only composer.X is called. Both branches return y34.a.
 */
package unnamed;

import app.ciji.R;

public final class BookSourceEditor implements r11 {
    public final cz1 titleState;
    public final cz1 authorState;
    public final cz1 publisherState;
    public final cz1 isbnState;
    public final boolean isNewSource;
    public final boolean lookupEnabled;
    public final QuadFunction lookupAction;
    public final cz1 coverState;
    public final cz1 summaryState;
    public final QuadFunction applyAction;
    public final cz1 busyState;
    public final cz1 errorState;
    public final cz1 statusState;

    public BookSourceEditor(QuadFunction quadFunction, QuadFunction quadFunction2, cz1 mutableState, cz1 mutableState2, cz1 mutableState3, cz1 mutableState4, cz1 mutableState5, cz1 mutableState6, cz1 mutableState7, cz1 mutableState8, cz1 mutableState9, boolean z, boolean z2) {
        this.titleState = mutableState;
        this.authorState = mutableState2;
        this.publisherState = mutableState3;
        this.isbnState = mutableState4;
        this.isNewSource = z;
        this.lookupEnabled = z2;
        this.lookupAction = quadFunction;
        this.coverState = mutableState5;
        this.summaryState = mutableState6;
        this.applyAction = quadFunction2;
        this.busyState = mutableState7;
        this.errorState = mutableState8;
        this.statusState = mutableState9;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j21 composer = (j21) obj;
        int iIntValue = (Integer) obj2;
        // The low bit and the test (iIntValue & 3) != 2 are passed to composer.U; the whole body
        // depends on its answer.
        if (composer.U(iIntValue & 1, (iIntValue & 3) != 2)) {
            String strO = CursorUtil.getString(R.string.source_book_title, composer);
            String strO2 = CursorUtil.getString(R.string.source_book_title_hint, composer);
            cz1 mutableState = this.titleState;
            String str = (String) mutableState.getValue();
            boolean zF = composer.f(mutableState);
            Object objP = composer.P();
            Object marker = ComposerConstants.EMPTY;
            // The remembered updater is rebuilt only when composer.f reports true for this state
            // or the slot still holds ComposerConstants.EMPTY. Otherwise the object stored earlier
            // through m0 is reused.
            if (zF || objP == marker) {
                // Each field gets its own state and a distinct FieldUpdater code: 6 for title, 7
                // for author, 8 for publisher and 9 for ISBN.
                objP = new FieldUpdater(mutableState, (byte) 6);
                composer.m0(objP);
            }
            ValueConsumer valueConsumer = (ValueConsumer) objP;
            // Only the title field passes a real hint, and only it computes the flag argument,
            // which is true when the current title is blank. Author and publisher pass "" and
            // false.
            vm2.f(strO, strO2, str, valueConsumer, "source_editor_book_title", null, StringUtil.isBlank((String) mutableState.getValue()), 0, false, null, composer, 24576, 928);
            String strO3 = CursorUtil.getString(R.string.source_field_author, composer);
            cz1 mutableState2 = this.authorState;
            String str2 = (String) mutableState2.getValue();
            boolean zF2 = composer.f(mutableState2);
            Object objP2 = composer.P();
            if (zF2 || objP2 == marker) {
                objP2 = new FieldUpdater(mutableState2, (byte) 7);
                composer.m0(objP2);
            }
            ValueConsumer valueConsumer2 = (ValueConsumer) objP2;
            vm2.f(strO3, "", str2, valueConsumer2, "source_editor_book_author", null, false, 0, false, null, composer, 24624, 992);
            String strO4 = CursorUtil.getString(R.string.source_field_publisher, composer);
            cz1 mutableState3 = this.publisherState;
            String str3 = (String) mutableState3.getValue();
            boolean zF3 = composer.f(mutableState3);
            Object objP3 = composer.P();
            if (zF3 || objP3 == marker) {
                objP3 = new FieldUpdater(mutableState3, (byte) 8);
                composer.m0(objP3);
            }
            ValueConsumer valueConsumer3 = (ValueConsumer) objP3;
            vm2.f(strO4, "", str3, valueConsumer3, "source_editor_book_publisher", null, false, 0, false, null, composer, 24624, 992);
            String strO5 = CursorUtil.getString(R.string.source_field_isbn, composer);
            cz1 mutableState4 = this.isbnState;
            String str4 = (String) mutableState4.getValue();
            boolean zF4 = composer.f(mutableState4);
            Object objP4 = composer.P();
            if (zF4 || objP4 == marker) {
                objP4 = new FieldUpdater(mutableState4, (byte) 9);
                composer.m0(objP4);
            }
            ValueConsumer valueConsumer4 = (ValueConsumer) objP4;
            // The results are joined with | rather than ||, so all thirteen composer.g and
            // composer.f calls run on every pass, even after one returns true.
            boolean zG = composer.g(this.isNewSource) | composer.g(this.lookupEnabled) | composer.f(this.lookupAction) | composer.f(this.titleState) | composer.f(this.authorState) | composer.f(this.publisherState) | composer.f(this.isbnState) | composer.f(this.coverState) | composer.f(this.summaryState) | composer.f(this.applyAction) | composer.f(this.busyState) | composer.f(this.errorState) | composer.f(this.statusState);
            Object objP5 = composer.P();
            if (zG || objP5 == marker) {
                // Each cz1 is cast to MutableState, so a state of any other type throws
                // ClassCastException here. The action carries code 1.
                objP5 = new SaveSourceEditorAction(this.isNewSource, this.lookupEnabled, this.lookupAction, this.applyAction, (MutableState) this.titleState, (MutableState) this.authorState, (MutableState) this.publisherState, (MutableState) this.isbnState, (MutableState) this.coverState, (MutableState) this.summaryState, (MutableState) this.busyState, (MutableState) this.errorState, (MutableState) this.statusState, (byte) 1);
                composer.m0(objP5);
            }
            // ISBN is the only field given an action, passing true in the position where the other
            // fields pass false and adding the action after it. This is why its trailing int
            // arguments differ from theirs.
            vm2.f(strO5, "", str4, valueConsumer4, "source_editor_book_isbn", null, false, 0, true, (Action) objP5, composer, 100687920, 224);
        } else {
            composer.X();
        }
        return y34.a;
    }
}
