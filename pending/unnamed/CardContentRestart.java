/*
 * Holds the arguments of one CardLayout.render call so the call can be run again later. invoke
 * receives the Composer and an Integer it does not use, recomputes the changed flags from the
 * stored value, and calls render again with the same modifier, four content lambdas, style, shape
 * and elevation. The fields are final, so every re-run draws the same inputs.
 */
package unnamed;

public final class CardContentRestart implements Function2 {
    public final Modifier2 $modifier;
    public final float $elevation;
    public final CardStyle $style;
    public final TextStyle2 $shape;
    public final ComposableLambda $headerContent;
    public final ComposableLambda $bodyContent;
    public final ComposableLambda $footerContent;
    public final ComposableLambda $trailingContent;
    public final int $$changed;

    public CardContentRestart(Modifier2 modifier, ComposableLambda headerContent, ComposableLambda bodyContent, ComposableLambda footerContent, CardStyle style, TextStyle2 shape, float elevation, ComposableLambda trailingContent, int changed) {
        this.$modifier = modifier;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$footerContent = footerContent;
        this.$style = style;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before ChangedFlags.update normalises them, so the
        // restarted render gets those flags with bit 0 set.
        int $changed = ChangedFlags.update(this.$$changed | 1);
        CardLayout.render(this.$modifier, this.$headerContent, this.$bodyContent, this.$footerContent, this.$style, this.$shape, this.$elevation, this.$trailingContent, $composer, $changed);
        return Unit.INSTANCE;
    }
}
