package unnamed;

/**
 * Asks for the text field's focus (FocusRequester). The plain renderer has no text input, so a
 * request is only remembered.
 */
public final class FocusRequest {
    public boolean requested;

    public void requestFocus() {
        this.requested = true;
    }
}
