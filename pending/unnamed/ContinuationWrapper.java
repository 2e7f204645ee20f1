/*
 * Continuation that, when resumed, drops its parent link and keeps the resume value in result; its
 * context is always EmptyContext.e.
 */
package unnamed;

public final class ContinuationWrapper implements o80 {
    public xf1 dispatcher;
    public o80 parent;
    public Object result;

    @Override
    public final q90 e() {
        return EmptyContext.e;
    }

    @Override
    public final void h(Object result) {
        parent = null;
        this.result = result;
    }
}
