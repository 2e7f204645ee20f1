/*
 * One suspendable lambda class does two jobs, chosen by kind: kind 0 runs sync on a
 * SyncController, and any other kind returns the user component of a ComponentHolder. invoke
 * builds a fresh instance bound to the given continuation and runs its body at once.
 */
package unnamed;

public final class DispatchLambda2 extends SuspendBlock implements Invokable {
    public final byte kind;
    public final Object source;

    public DispatchLambda2(Object obj, ResumeTarget continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.source;
        ResumeTarget continuation = (ResumeTarget) obj;
        switch (b) {
            case 0:
                // Kind 0 discards the body's result and always reports UnitValue to the caller.
                new DispatchLambda2((SyncController) obj2, continuation, (byte) 0).invokeSuspend(unitValue);
                return unitValue;
            default:
                return new DispatchLambda2((ComponentHolder) obj2, continuation, (byte) 1).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                ((SyncController) this.source).sync();
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                UserComponent userComponent = ((ComponentHolder) this.source).userComponent;
                // A missing user component falls back to UserComponent.ZH, so this branch never
                // returns null.
                if (userComponent == null) {
                    return UserComponent.ZH;
                }
                return userComponent;
        }
    }
}
