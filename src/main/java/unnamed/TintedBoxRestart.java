/*
 * Keeps every argument of one TintedBox call so that the composer can run that same call again
 * when the box's scope has to be redrawn; invoke hands all of them back unchanged except the first
 * set of change flags.
 */
package unnamed;

/** The restart block of a tinted card box (TintedBox): composes it again with the same arguments. */
public final class TintedBoxRestart implements Function2 {
    public final boolean isSelected;
    public final Modifier2 modifier;
    public final RoundedShape shape;
    public final boolean enabled;
    public final Action onClick;
    public final InteractionState colors;
    public final ComposableBlock content;
    public final int changed;
    public final int changed1;

    public TintedBoxRestart(boolean isSelected, Modifier2 modifier, RoundedShape shape, boolean enabled, Action onClick, InteractionState colors, ComposableBlock content, int changed, int changed1) {
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 1 is set in changed before updateChangedFlags is applied (the bit that composables
        // here test with changed & 1 before they decide to skip); changed1 passes through exactly
        // as it was given.
        AddWordComposablesKt.TintedBox(isSelected, modifier, shape, enabled, onClick, colors, content, composer, Composer.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
