/*
 * Keeps the six arguments of a MarksTray call and replays them when invoked with a composer, so
 * the tray can be composed again by itself.
 */
package unnamed;

/** The restart block of the mark tray frame (MarksTray): composes it again with the same arguments. */
public final class MarksTrayRestart implements Function2 {
    public final String testTag;
    public final TrayStyle style;
    public final Action onClick;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public MarksTrayRestart(String testTag, TrayStyle style, Action onClick, ComposableBlock content, int changed, int defaults) {
        this.testTag = testTag;
        this.style = style;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // defaults goes through as it was kept. changed gets bit 0 set and is then rewritten by
        // Composer.updateChangedFlags.
        AddWordComposablesKt.MarksTray(testTag, style, onClick, content, composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
