/*
 * Action that calls onConfirm on the stored WordRepo when its type is 0 and onCancel for any other
 * type, always returning unit.
 */
package unnamed;

public final class CallbackInvoker implements Action {
    public final byte type;
    public final WordRepo callback;

    public CallbackInvoker(WordRepo callback, byte b) {
        type = b;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = type;
        UnitValue unitValue = UnitValue.INSTANCE;
        WordRepo callback = this.callback;
        switch (b) {
            case 0:
                callback.onConfirm();
                return unitValue;
            default:
                callback.onCancel();
                return unitValue;
        }
    }
}
