/*
 * A value-type command that, applied to a SelectionBuffer, clamps its two offsets into the
 * buffer's text and sets them as the selection; equality, hashing and toString use the raw,
 * unclamped start and end.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;
    public SetSelectionCommand(int start, int end){this.start = start; this.end = end;};

    @Override
    public final void applyTo(SelectionBuffer selection) {
        int length = selection.text.length();
        // Both offsets are clamped to [0, text length]: with text length 5, start 8 and end 2
        // become 5 and 2, giving setSelection(2, 5); equal offsets produce an empty selection at
        // that point.
        int start = CursorUtil.coerceIn(this.start, 0, length);
        length = selection.text.length();
        int end = CursorUtil.coerceIn(this.end, 0, length);
        // the selection is always applied with the smaller offset first
        if (start < end) {
            selection.setSelection(start, end);
        } else {
            selection.setSelection(end, start);
        }

    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        } else {
            SetSelectionCommand command;
            command = (SetSelectionCommand)other;
            if (this.start != command.start) {
                return false;
            } else {
                return this.end == command.end;
            }
        }
    }
}
