/*
 * Validates the word and definition held in their states, writes the outcome to errorState, and
 * builds a DefinitionDraft for onSave only when that outcome is null. Every run re-reads the
 * states, so it acts on their values at call time, and detail decides both the DeleteInstead case
 * and the note substitution.
 */
package unnamed;

public final class NoteSaveAction implements Action {

    public final DictionaryItem detail;
    public final String wordInput;
    public final ValueConsumer onSave;
    public final MutableState wordState;
    public final MutableState definitionState;
    public final MutableState errorState;
    public final MutableState noteState;
    public final MutableState translationState;

    public NoteSaveAction(DictionaryItem detail, String wordInput, ValueConsumer onSave, MutableState wordState,
            MutableState definitionState, MutableState errorState, MutableState noteState,
            MutableState translationState) {
        this.detail = detail;
        this.wordInput = wordInput;
        this.onSave = onSave;
        this.wordState = wordState;
        this.definitionState = definitionState;
        this.errorState = errorState;
        this.noteState = noteState;
        this.translationState = translationState;
    }

    @Override
    public final Object run() {
        StateRef wordState = this.wordState;
        String wordValue = (String) wordState.getValue();
        StateRef definitionState = this.definitionState;
        String definitionValue = (String) definitionState.getValue();
        // getClass throws NullPointerException if either state holds null, before any validation
        // runs.
        wordValue.getClass();
        definitionValue.getClass();
        boolean definitionBlank = StringUtil.f0(definitionValue);
        DictionaryItem detail = this.detail;
        String nullValue = null;
        DeletionResult result;
        // When f0 holds for the new definition but detail carries a customDefinition for which f0
        // is false, the result is DeleteInstead rather than a missing-field error.
        if (definitionBlank) {
            String existing;
            if (detail != null) {
                existing = detail.customDefinition;
            } else {
                existing = null;
            }
            if (existing != null && !StringUtil.f0(existing)) {
                result = DeletionResult.DeleteInstead;
            } else {
                // The word is checked before the definition, so when f0 holds for both,
                // WordMissing wins.
                result = StringUtil.f0(wordValue) ? DeletionResult.WordMissing : StringUtil.f0(definitionValue) ? DeletionResult.DefinitionMissing : null;
            }
        } else {
            // f0 is already false for the definition here, so only WordMissing or null can result.
            result = StringUtil.f0(wordValue) ? DeletionResult.WordMissing : StringUtil.f0(definitionValue) ? DeletionResult.DefinitionMissing : null;
        }
        MutableState errorState = this.errorState;
        // Writing the result even when it is null clears an error left by an earlier run.
        errorState.setValue(result);
        // Only save when validation produced no error
        if ((DeletionResult) errorState.getValue() == null) {
            String noteText = StringUtil.w0((String) this.noteState.getValue()).toString();
            // For a detail that isContextEntry accepts, a note for which K holds against wordInput
            // is replaced by a fixed label string; otherwise an empty note becomes null.
            if (detail != null && ListUtilsKt.isContextEntry(detail) && ObjectsUtil.K(noteText, wordInput)) {
                noteText = "\u8bcd\u8ff9\u8bed\u5883";
            } else if (noteText.length() <= 0) {
                noteText = null;
            }
            String trimmedWord = StringUtil.w0((String) wordState.getValue()).toString();
            String translationText = StringUtil.w0((String) this.translationState.getValue()).toString();
            // An empty translation is passed as null, like an empty note.
            String phoneticOrNull = translationText.length() > 0 ? translationText : nullValue;
            String definitionText = StringUtil.w0((String) definitionState.getValue()).toString();
            // The draft takes the word, translation, definition and note in that order, each run
            // through w0 first.
            DefinitionDraft draft = new DefinitionDraft(trimmedWord, phoneticOrNull, definitionText, noteText);
            onSave.accept(draft);
        }
        return Unit.INSTANCE;
    }
}
