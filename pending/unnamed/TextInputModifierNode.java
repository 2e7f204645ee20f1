/*
 * Modifier node that links itself to an InputSession while attached. On attach it registers in the
 * session's textInputModifierNode slot, which must be empty, and on detach it hands itself to
 * InputSession.release. Each layout update stores the latest coordinates in a state holder that
 * starts at null.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNodeBase implements InputNode, PositionAwareNode {
    public InputSession inputSession;
    public FieldState textFieldState;
    public KeyboardController keyboardController;
    public final Flag layoutResult = FlagsUtil.stateOf(null);

    public TextInputModifierNode(InputSession inputSession, FieldState fieldState, KeyboardController keyboardController) {
        this.inputSession = inputSession;
        this.textFieldState = fieldState;
        this.keyboardController = keyboardController;
    }

    @Override
    public final void onAttach() {
        InputSession session = this.inputSession;
        // A second node attaching to the same session before the first has been released reaches
        // Checks.fail, so attach and detach must alternate per session.
        if (session.textInputModifierNode != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }
        session.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.inputSession.release(this);
    }

    @Override
    public final void updateLayoutResult(LayoutPosition coordinates) {
        // This replaces the previous coordinates rather than accumulating them.
        this.layoutResult.setValue(coordinates);
    }
}
