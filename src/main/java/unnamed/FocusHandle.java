package unnamed;

/**
 * Moves focus to the node it is attached to (FocusRequester; see FocusModifiers.withFocusHandle):
 * a text field that takes focus is the one typed text goes to.
 */
public final class FocusHandle {
    /** The layout node the handle is attached to, while it is. */
    ComposeUiNode node;

    /** Gives the attached node focus; returns whether there was one to give it to. */
    public boolean requestFocus() {
        ComposeUiNode target = this.node;
        if (target == null) {
            return false;
        }
        FocusModifiers.focus(target);
        return true;
    }

    /** Takes focus from the attached node if it holds it. */
    public boolean freeFocus() {
        ComposeUiNode target = this.node;
        if (target == null || !FocusModifiers.isFocused(target)) {
            return false;
        }
        FocusModifiers.clearFocus(target);
        return true;
    }
}
