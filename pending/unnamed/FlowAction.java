/*
 * Turns a stored scope, timeout and flags into a two-argument callback. f casts its first argument
 * to j21, requires the second to be an Integer, and passes the stored values with updated changed
 * flags to sg0.b. Both mode branches make the same call.
 */
package unnamed;

public final class FlowAction implements r11 {
    public final byte mode;
    public final int scope;
    public final long timeout;
    public final int flags;

    public FlowAction(int scope, long timeout, int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object f(Object a, Object b) {
        byte mode = this.mode;
        y34 result = y34.a;
        int flags = this.flags;
        long timeout = this.timeout;
        int scope = this.scope;
        j21 composer = (j21) a;
        ((Integer) b).getClass();
        // Bit 0 is set before the update, so flags 4 becomes 5 first.
        int changed = FlagsUtil.updateChangedFlags(flags | 1);
        switch (mode) {
            case 0: {
                sg0.b(scope, timeout, composer, changed);
                return result;
            }
            default: {
                sg0.b(scope, timeout, composer, changed);
                return result;
            }
        }
    }
}
