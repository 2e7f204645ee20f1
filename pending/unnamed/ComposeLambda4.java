/*
 * Stores the arguments of a dt.k call so that f can replay it later with the composer it is given.
 * The second argument of f is ignored, and f returns y34.a.
 */
package unnamed;

public final class ComposeLambda4 implements r11 {
    public final Modifier2 modifier;
    public final yv2 spec;
    public final Action firstAction;
    public final Action secondAction;
    public final ChipArgs chipArgs;
    public final ComposableLambdaBase content;
    public final int changed;
    public final byte defaults;

    public ComposeLambda4(Modifier2 modifier, yv2 spec, Action action, Action action2, ChipArgs chipArgs, ComposableLambdaBase content, int changed, int defaults) {
        this.modifier = modifier;
        this.spec = spec;
        this.firstAction = action;
        this.secondAction = action2;
        this.chipArgs = chipArgs;
        this.content = content;
        this.changed = changed;
        // Only the low 8 bits of defaults are kept, as a byte, for dt.k.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j21 composer = (j21) obj;
        // Bit 0 is set on the stored changed value before FlagsUtil.updateFlags derives what dt.k
        // receives.
        int hash = FlagsUtil.updateFlags(this.changed | 1);
        dt.k(this.modifier, this.spec, this.firstAction, this.secondAction, this.chipArgs, this.content, composer, hash, this.defaults);
        return y34.a;
    }
}
