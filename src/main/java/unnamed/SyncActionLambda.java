package unnamed;

/**
 * What the sign-in screen calls when it is done or left: the route is popped, and when it is the
 * only entry (a sign-in-only start) the given action, the activity's finish, runs instead.
 */
public final class SyncActionLambda implements Action {
    public final SerializableList stack;
    public final Action finish;
    public final byte kind;

    public SyncActionLambda(SerializableList stack, Action finish, byte kind) {
        this.stack = stack;
        this.finish = finish;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.stack.delegate.size() > 1) {
            StackOps.removeLast(this.stack);
        } else {
            this.finish.invoke();
        }
        return Unit.INSTANCE;
    }
}
