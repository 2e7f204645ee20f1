package unnamed;

/** A keyboard action (kind 11: the Done key of a text field's last row), given the action scope: runs the action. */
public final class DoneCallback implements Invokable {
    public final Action action;
    public final byte kind;

    public DoneCallback(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DoneCallback has no body for kind " + this.kind);
        }
    }
}
