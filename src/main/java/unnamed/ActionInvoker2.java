/*
 * Runs a stored Action as a resumable step. caseIndex only tags the instance, since all six cases
 * of g, r and t do the same thing. g asks r for a fresh instance bound to the given continuation,
 * keeping the action and the case. It then calls t on that copy with the unit value and returns
 * unit. t hands its argument to pd3.T, then calls action.perform and discards what it returns.
 */
package unnamed;

public final class ActionInvoker2 extends CompiledSuspendLambda implements x61 {
    public final byte caseIndex;
    public final Action action;

    public ActionInvoker2(Action action, ob0 continuation, byte b) {
        // 2 is passed to the superclass, matching the two arguments g receives.
        super(2, continuation);
        this.caseIndex = b;
        this.action = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        byte i = this.caseIndex;
        re4 unit = re4.a;
        // The cd0 argument reaches r only as its second parameter, which r ignores; the copy is
        // built from the action, the continuation and the case alone.
        cd0 scope = (cd0) obj;
        ob0 continuation = (ob0) obj2;
        switch (i) {
            case 0:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
            case 1:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
            case 2:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
            case 3:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
            case 4:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
            default:
                ((ActionInvoker2) r(continuation, scope)).t(unit);
                return unit;
        }
    }

    @Override
    public final ob0 r(ob0 continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new ActionInvoker2(this.action, continuation, (byte) 0);
            case 1:
                return new ActionInvoker2(this.action, continuation, (byte) 1);
            case 2:
                return new ActionInvoker2(this.action, continuation, (byte) 2);
            case 3:
                return new ActionInvoker2(this.action, continuation, (byte) 3);
            case 4:
                return new ActionInvoker2(this.action, continuation, (byte) 4);
            default:
                // Any case outside 0 to 4 is copied as case 5, which behaves the same.
                return new ActionInvoker2(this.action, continuation, (byte) 5);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.caseIndex) {
            case 0:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
            case 1:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
            case 2:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
            case 3:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
            case 4:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
            default:
                pd3.T(obj);
                this.action.perform();
                return re4.a;
        }
    }
}
