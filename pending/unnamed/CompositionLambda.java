/*
 * Bundles the arguments of one of three composable calls and replays them when f is invoked with a
 * composer. Each constructor fixes mode, and f uses it to pick the target: 0 calls SourceRowAlt, 1
 * calls SourceRow, and 2 calls ng3.b. Fields are stored as Object, so f casts them back to the
 * types the matching constructor accepted.
 */
package unnamed;

public final class CompositionLambda implements r11 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final nw1 scope;
    public final Object state;
    public final boolean enabled;
    public final boolean forceful;
    public final int flags;

    public CompositionLambda(nw1 scope, boolean enabled, boolean forceful, lg3 first, ey1 second, v33 state, int flags) {
        this.mode = (byte) 2;
        this.scope = scope;
        this.enabled = enabled;
        this.forceful = forceful;
        this.first = first;
        this.second = second;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte mode = this.mode;
        y34 unit = y34.a;
        boolean forceful = this.forceful;
        boolean enabled = this.enabled;
        nw1 scope = this.scope;
        // The lowest bit is forced on before h54.U converts the flags for the callee; the stored
        // flags field itself is left unchanged.
        int changed = this.flags | 1;
        Object state = this.state;
        Object second = this.second;
        Object first = this.first;
        // Only the first argument is used, as the composer; the second argument is ignored.
        j21 composer = (j21) obj;
        switch (mode) {
            case 0:
                AddWordComposablesKt.SourceRowAlt(h54.U(changed), (CachedImage) state, (NullaryFunction) second, composer, scope, (KeyValueEntry) first, enabled, forceful);
                return unit;
            case 1:
                AddWordComposablesKt.SourceRow(h54.U(changed), (CachedImage) state, (NullaryFunction) second, composer, scope, (KeyValueEntry) first, enabled, forceful);
                return unit;
            default:
                ng3.b(scope, enabled, forceful, (lg3) first, (ey1) second, (v33) state, composer, h54.U(changed));
                return unit;
        }
    }

    public CompositionLambda(KeyValueEntry first, CachedImage state, boolean enabled, boolean forceful, NullaryFunction second, nw1 scope, int flags) {
        this.mode = (byte) 1;
        this.first = first;
        this.state = state;
        this.enabled = enabled;
        this.forceful = forceful;
        this.second = second;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Takes the same types as the mode 1 constructor in a different order; the parameter order
     * alone decides whether SourceRowAlt or SourceRow is called, so swapping arguments silently
     * switches the target.
     */
    public CompositionLambda(KeyValueEntry first, NullaryFunction second, nw1 scope, CachedImage state, boolean enabled, boolean forceful, int flags) {
        this.mode = (byte) 0;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.forceful = forceful;
        this.flags = flags;
    }
}
