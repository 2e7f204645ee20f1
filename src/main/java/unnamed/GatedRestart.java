package unnamed;

/** The restart block of content shown once the pick page's viewport is known (ViewportGatedContent): composes it again with the same arguments. */
public final class GatedRestart implements Function2 {
    public final PickLayoutState layout;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public GatedRestart(PickLayoutState layout, ComposableBlock content, int changed, byte kind) {
        this.layout = layout;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        AddWordComposablesKt.ViewportGatedContent(layout, content, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
