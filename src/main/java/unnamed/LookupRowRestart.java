/*
 * Keeps the arguments of one MarkLookupRow call so that the composer can run that frame again by
 * itself. Invoking it passes the stored shape, modifier, click action and content back to
 * MarkLookupRow.
 */
package unnamed;

/** The restart block of a look-up row's frame (MarkLookupRow): composes it again with the same arguments. */
public final class LookupRowRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final RoundedShape shape;
    public final Modifier2 modifier;
    public final Action onClick;
    public final ComposableBlock content;

    public LookupRowRestart(byte kind, int changed, RoundedShape shape, Modifier2 modifier, Action onClick, ComposableBlock content) {
        this.kind = kind;
        this.changed = changed;
        this.shape = shape;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // Bit 0 is set on the saved changed flags, and then Composer.updateChangedFlags adjusts
        // them for the new call.
        AddWordComposablesKt.MarkLookupRow(this.shape, this.modifier, this.onClick, this.content, (UiComposer) composerArg,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
