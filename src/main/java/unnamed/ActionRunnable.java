/*
 * Runs the wrapped action when run() is called. The kind byte selects a switch branch, but every
 * branch, including any unlisted kind, calls action.invoke() exactly once.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Action action;

    public ActionRunnable(Action action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
