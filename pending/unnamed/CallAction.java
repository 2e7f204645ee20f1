/*
 * Action that calls trigger on its Session and returns re4.a; kind is stored, but every call takes
 * the same path.
 */
package unnamed;

public final class CallAction implements NoArgCallback {

    public final byte kind;
    public final Session target;

    public CallAction(Session target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        re4 unit = re4.a;
        Session target = this.target;
        target.trigger();
        return unit;
    }
}
