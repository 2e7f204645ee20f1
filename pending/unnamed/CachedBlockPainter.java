/*
 * Stores a fixed set of painting arguments and, each time it is invoked with a Composer and an
 * Integer, passes them all to CachedBlock.paint with that Composer and returns Unit.a. The
 * constructor keeps each of its last two ints twice, once narrowed to short and once whole, and
 * invoke passes the whole values to paint.
 */
package unnamed;

public final class CachedBlockPainter implements Function2 {

    public final Function2 content;
    public final Action shape;
    public final Modifier2 modifier;
    public final Function2 background;
    public final boolean clip;
    public final ThemeColors border;
    public final ExportDispatcher layoutDirection;
    public final short cornerRadius;
    public final short elevation;
    /**
     * Holds the constructor's int unnarrowed, so 70000 stays 70000 here while cornerRadius holds
     * 4464.
     */
    private final int cornerRadiusFlags;
    private final int elevationFlags;

    /**
     * The last two ints are narrowed to short, so values outside that range wrap, e.g. 70000
     * becomes 4464.
     */
    public CachedBlockPainter(Function2 function2, Action action, Modifier2 modifier, Function2 function22, boolean z, ThemeColors themeColors, ExportDispatcher exportDispatcher, int i, int i2) {
        this.content = function2;
        this.shape = action;
        this.modifier = modifier;
        this.background = function22;
        this.clip = z;
        this.border = themeColors;
        this.layoutDirection = exportDispatcher;
        this.cornerRadius = (short) i;
        this.elevation = (short) i2;
        this.cornerRadiusFlags = i;
        this.elevationFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast with ClassCastException before
        // paint is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // cornerRadiusFlags has its lowest bit set before updateChangedFlags, while elevationFlags is passed
        // unchanged.
        CachedBlock.paint(this.content, this.shape, this.modifier, this.background, this.clip, this.border, this.layoutDirection, composer, FlagsUtil.updateChangedFlags(this.cornerRadiusFlags | 1), this.elevationFlags);
        // The result of paint is not used; every call returns this same value.
        return Unit.a;
    }
}
