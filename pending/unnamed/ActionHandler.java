package unnamed;

/**
 * Adapts a one-argument callback into a call to a two-argument function and returns the unit
 * value. Mode 0 unpacks a te, passing its current e value and f converted through d54.u0. Every
 * other mode passes the b and f fields of a sw0.
 */
public final class ActionHandler implements t61 {
    public final byte mode;
    public final x61 callback;

    public ActionHandler(x61 callback, byte b) {
        this.mode = b;
        this.callback = callback;
    }

    @Override
    public final Object k(Object arg) {
        byte a = mode;
        re4 a2 = re4.a;
        x61 function = callback;
        switch (a) {
            case 0: {
                sc4 converter = d54.u0;
                te state = (te) arg;
                function.g(state.e.getValue(), converter.b.k(state.f));
                return a2;
            }
            default: {
                sw0 change = (sw0) arg;
                function.g(change.b, change.f);
                return a2;
            }
        }
    }
}
