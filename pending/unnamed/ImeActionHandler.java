/*
 * Resolves an IME action code to a handler. A matching callback from keyboardActions runs first;
 * only when none is set does the code fall back to moving focus or hiding the soft keyboard.
 * keyboardActions and focusManager must be assigned before use, since reading either one while
 * unset throws.
 */
package unnamed;

public final class ImeActionHandler {
    public final SoftwareKeyboardController softwareKeyboardController;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    public ImeActionHandler(SoftwareKeyboardController controller) {
        this.softwareKeyboardController = controller;
    }

    /**
     * Throws through throwUninitialized when keyboardActions has not been assigned.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions == null) {
            Comparisons.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    public final boolean onImeAction(int imeAction) {
        Invokable action = null;
        // Codes 7, 6, 3 and 4 pick primaryAction, nextAction, previousAction and secondaryAction.
        // Codes 2 and 5 only check that keyboardActions is set, and codes 0 and 1 pick nothing.
        if (imeAction == 7) {
            action = getKeyboardActions().primaryAction;
        } else if (imeAction == 2) {
            getKeyboardActions();
        } else if (imeAction == 6) {
            action = getKeyboardActions().nextAction;
        } else if (imeAction == 5) {
            getKeyboardActions();
        } else if (imeAction == 3) {
            action = getKeyboardActions().previousAction;
        } else if (imeAction == 4) {
            action = getKeyboardActions().secondaryAction;
        } else if (imeAction != 1 && imeAction != 0) {
            Check.fail("invalid ImeAction");
            return false;
        }

        if (action != null) {
            action.invoke(this);
            return true;
        }

        // Code 6 with no callback moves focus with direction 1; code 5 uses direction 2.
        if (imeAction == 6) {
            FocusManager manager = this.focusManager;
            if (manager == null) {
                Comparisons.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) manager).moveFocus(1, true);
            return true;
        }

        if (imeAction == 5) {
            FocusManager manager2 = this.focusManager;
            if (manager2 == null) {
                Comparisons.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) manager2).moveFocus(2, true);
            return true;
        }

        // Code 7 with no callback hides the keyboard when a controller exists. Everything else
        // reports the action as unhandled.
        if (imeAction == 7 && this.softwareKeyboardController != null) {
            ((SoftwareKeyboardControllerImpl) this.softwareKeyboardController).hide();
            return true;
        }

        return false;
    }
}
