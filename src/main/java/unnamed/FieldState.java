package unnamed;

/** A text field's state as its input handler reads it: whether it has the focus. */
public class FieldState {
    public boolean focused;

    public boolean isFocused() {
        return this.focused;
    }
}
