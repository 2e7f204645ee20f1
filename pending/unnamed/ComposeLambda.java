/*
 * Captures every argument of a composable call so the call can be repeated. g() checks only that
 * the integer argument is not null, then calls t22.a with the stored values, the given composer
 * and flags recomputed from changed.
 */
package unnamed;

public final class ComposeLambda implements x61 {
    public final NoArgCallback callback;
    public final z22 options;
    public final gf3 sheetState;
    public final float width;
    public final boolean enabled;
    public final ge3 style;
    public final long backgroundColor;
    public final long foregroundColor;
    public final long overlayColor;
    public final q40 handle;
    public final x61 insets;
    public final u22 config;
    public final q40 content;
    public final int changed;
    public final short defaults;

    public ComposeLambda(NoArgCallback callback, z22 options, gf3 sheetState, float width, boolean enabled, ge3 style, long backgroundColor, long foregroundColor, long overlayColor, q40 handle, x61 insets, u22 config, q40 content, int changed, int defaults) {
        this.callback = callback;
        this.options = options;
        this.sheetState = sheetState;
        this.width = width;
        this.enabled = enabled;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.overlayColor = overlayColor;
        this.handle = handle;
        this.insets = insets;
        this.config = config;
        this.content = content;
        this.changed = changed;
        // Only the low 16 bits of defaults are kept. For example, 0x10001 is stored as 1.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p71 composer = (p71) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit of changed before yf4.a0 means the flags always have that bit
        // set, whatever value was captured.
        int flags = yf4.a0(this.changed | 1);
        t22.a(this.callback, this.options, this.sheetState, this.width, this.enabled, this.style, this.backgroundColor, this.foregroundColor, this.overlayColor, this.handle, this.insets, this.config, this.content, composer, flags, this.defaults);
        return re4.a;
    }
}
