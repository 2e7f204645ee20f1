package unnamed;

/**
 * Runs an action once the keyboard is out of the way (kind 16): it clears the focus, hides the
 * keyboard and then runs the action handed to it, so that a sheet or picker opens over the page
 * and not under the keyboard.
 */
public final class KeyboardTask implements ValueConsumer {
    public final UiScope scope;
    public final MutableValue imeVisible;
    public final FocusController focus;
    public final KeyboardController keyboard;
    public final byte kind;

    public KeyboardTask(UiScope scope, MutableValue imeVisible, FocusController focus, KeyboardController keyboard, byte kind) {
        this.scope = scope;
        this.imeVisible = imeVisible;
        this.focus = focus;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public Object accept(Object after) {
        if (this.focus != null) {
            this.focus.clearFocus();
        }
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        ((Action) after).invoke();
        return Unit.INSTANCE;
    }
}
