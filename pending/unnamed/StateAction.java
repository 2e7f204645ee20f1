/*
 * Three operations on a SelectionController, chosen by mode: 0 returns whether readOnly is false;
 * 1 builds a new value whose range starts at 0 and applies it; any other mode runs the
 * controller's callback if one is set.
 */
package unnamed;

public final class StateAction implements Action {
    public final byte mode;
    public final SelectionController owner;

    public StateAction(SelectionController controller, byte b) {
        this.mode = b;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        y34 unit = y34.a;
        SelectionController controller = this.owner;
        switch (b) {
            case 0:
                return Boolean.valueOf(!controller.readOnly);
            case 1:
                ts3 value = SelectionController.createValue(controller.currentValue().a, g33.c(0, controller.currentValue().a.f.length()));
                // The listener receives the new value before selectionState and oldValue are
                // updated and before refresh(true) runs.
                controller.onValueChange.accept(value);
                long j = value.b;
                controller.selectionState = new TextUtils2(j);
                controller.oldValue = ts3.a(controller.oldValue, null, j, 5);
                controller.refresh(true);
                return unit;
            default:
                Action action = controller.callback;
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
