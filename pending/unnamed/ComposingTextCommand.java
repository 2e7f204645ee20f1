/*
 * Edit command that sets composing text. It replaces the current composition, or the selection
 * when nothing is being composed, marks the new text as the composition, and then places a
 * collapsed cursor relative to it.
 */
package unnamed;

public final class ComposingTextCommand implements EditCommand {
    public final StyledText styledText;
    public final int newCursorPosition;

    public ComposingTextCommand(String str, int i) {
        this.styledText = new StyledText(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        String str = this.styledText.text;
        int i = buffer.compositionStart;
        int i2 = -1;
        // Replace the active composition, or the selection when nothing is being composed
        if (i != -1) {
            buffer.replace(i, buffer.compositionEnd, str);
            // An empty string skips setComposition, so no zero-length composition range is set.
            if (str.length() > 0) {
                buffer.setComposition(i, str.length() + i);
            }
        } else {
            int i3 = buffer.selectionStart;
            buffer.replace(i3, buffer.selectionEnd, str);
            if (str.length() > 0) {
                buffer.setComposition(i3, str.length() + i3);
            }
        }
        int i4 = buffer.selectionStart;
        int i5 = buffer.selectionEnd;
        // The cursor base is the selection end only if the selection is collapsed after the
        // replace; a ranged selection gives a base of -1.
        if (i4 == i5) {
            i2 = i5;
        }
        int i6 = i2 + this.newCursorPosition;
        // A positive newCursorPosition counts from the base, so base 5 with 1 gives 5. Otherwise
        // the text length is subtracted, so base 5 with 0 and text abc gives 2. The result is then
        // clamped to the content length.
        int length = this.newCursorPosition > 0 ? i6 - 1 : (i6 - str.length()) - 0;
        int cursor = CursorUtil.coerceIn(length, 0, buffer.content.length());
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingTextCommand)) {
            return false;
        }
        ComposingTextCommand composingTextCommand = (ComposingTextCommand) obj;
        // Equality and the hash use only styledText.text and newCursorPosition.
        return ObjectsUtil.areEqual(this.styledText.text, composingTextCommand.styledText.text) && this.newCursorPosition == composingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.styledText.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.styledText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
