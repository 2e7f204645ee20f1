/*
 * A callback that calls dt.l with a stored Modifier2, ratio and delay. first supplies the changed
 * flags and second is passed as the final argument. Both are narrowed to bytes, so 200 becomes
 * -56.
 */
package unnamed;

public final class TimedAction implements r11 {
    public final Modifier2 source;
    public final float ratio;
    public final long delay;
    public final byte first;
    public final byte second;

    public TimedAction(Modifier2 source, float ratio, long delay, int first, int second) {
        this.source = source;
        this.ratio = ratio;
        this.delay = delay;
        this.first = (byte) first;
        this.second = (byte) second;
    }

    @Override
    public final Object f(Object a, Object b) {
        j21 composer = (j21) a;
        ((Integer) b).getClass();
        int changed = FlagsUtil.updateChangedFlags(this.first | 1);
        dt.l(this.source, this.ratio, this.delay, composer, changed, this.second);
        return y34.a;
    }
}
