/*
 * Holds every argument of one MarksTrayScreen call, so the composer can run that call again on its
 * own when the state it read changes.
 */
package unnamed;

/** The restart block of the mark tray with its content (MarksTrayScreen): composes it again with the same arguments. */
public final class TrayScreenRestart implements Function2 {
    public final String text;
    public final java.util.List marks;
    public final Integer selectedIndex;
    public final ScrollPosition scroll;
    public final TrayStyle style;
    public final Action onClick;
    public final SuspendBlock onSelect;
    public final ValueConsumer onPressed;
    public final int changed;

    public TrayScreenRestart(String text, java.util.List marks, Integer selectedIndex, ScrollPosition scroll, TrayStyle style, Action onClick, SuspendBlock onSelect, ValueConsumer onPressed, int changed) {
        this.text = text;
        this.marks = marks;
        this.selectedIndex = selectedIndex;
        this.scroll = scroll;
        this.style = style;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onPressed = onPressed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set so the rerun is forced past skipping: changed 0 becomes 1 and 6 becomes 7
        // before updateChangedFlags adjusts the rest. The second argument is not used.
        AddWordComposablesKt.MarksTrayScreen(text, marks, selectedIndex, scroll, style, onClick, onSelect, onPressed, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
