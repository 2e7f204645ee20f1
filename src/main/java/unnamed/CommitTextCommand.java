package unnamed;

/** The edit command that puts text in place of the composition (or the selection) and moves the cursor by newCursorPosition. */
public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
