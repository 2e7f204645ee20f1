/*
 * A three-argument suspend lambda. invoke builds a fresh ScopedAction with the same mode, uses the
 * third argument as its continuation, and runs its body at once with y34.a. Each mode's body
 * passes the incoming object to g33.N and returns y34.a.
 */
package unnamed;

public final class ScopedAction extends AbstractSuspendLambda implements ComposableBlock {
    public final byte mode;

    public ScopedAction(int arity, o80 continuation, byte mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte mode = this.mode;
        y34 result = y34.a;
        switch (mode) {
            case 0: {
                // The second argument is cast to PackedOffset here, and to Number in mode 1, so a
                // wrong type throws ClassCastException before the body runs.
                long offset = ((PackedOffset) b).packedValue;
                // Each call builds its own instance bound to continuation c and leaves this object
                // unchanged.
                return new ScopedAction(3, (o80) c, (byte) 0).invokeSuspend(result);
            }
            case 1: {
                ((Number) b).floatValue();
                return new ScopedAction(3, (o80) c, (byte) 1).invokeSuspend(result);
            }
            default: {
                long offset = ((PackedOffset) b).packedValue;
                return new ScopedAction(3, (o80) c, (byte) 2).invokeSuspend(result);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        y34 result = y34.a;
        switch (mode) {
            case 0: {
                g33.N(obj);
                return result;
            }
            case 1: {
                g33.N(obj);
                return result;
            }
            default: {
                g33.N(obj);
                return result;
            }
        }
    }
}
