package unnamed;

/**
 * Asks for the text field's focus (FocusRequester). The plain renderer has no text input, so a
 * request is only remembered. A {@link Navigator} is one too (the same requester under the name the
 * first commit's FormFieldContent holds it by); it also asks its node's handle.
 */
public class FocusRequest implements ItemDeleter {
    public boolean requested;

    public void requestFocus() {
        this.requested = true;
    }
}
