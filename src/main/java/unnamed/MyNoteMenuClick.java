package unnamed;

/**
 * The "My note" item of the word detail's more menu (SettingsPageContent kind 3): the menu closes,
 * the note editor starts from the selected word's note and opens.
 */
public final class MyNoteMenuClick implements Action {
    public final MutableValue menuExpanded;
    public final MutableValue state;
    public final MutableValue noteText;
    public final MutableValue noteDialog;
    public final byte kind;

    public MyNoteMenuClick(MutableValue menuExpanded, MutableValue state, MutableValue noteText, MutableValue noteDialog, byte kind) {
        this.menuExpanded = menuExpanded;
        this.state = state;
        this.noteText = noteText;
        this.noteDialog = noteDialog;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.menuExpanded.setValue(false);
        LogEntry selected = ((WordDetailUiState) this.state.getValue()).selectedWordCollection;
        String note = selected != null ? selected.note : null;
        this.noteText.setValue(note != null ? note : "");
        this.noteDialog.setValue(true);
        return Unit.INSTANCE;
    }
}
