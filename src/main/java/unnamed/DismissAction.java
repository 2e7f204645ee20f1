package unnamed;

/** Dismiss actions by kind (10: hides the source sheet, then calls onDismiss once it is hidden). */
public class DismissAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DismissAction(Object scope, Object sheetState, Object onDismiss, byte kind) {
        this.first = scope;
        this.second = sheetState;
        this.third = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FormatState state = (FormatState) this.second;
        state.hide();
        if (!state.isVisible()) {
            ((Action) this.third).invoke();
        }
        return Unit.INSTANCE;
    }
}
