/*
 * Captures one PickedMarksSection call, with its text, marks, flags, modifiers, focus request,
 * callbacks and change flags, so the section can be composed again unchanged when its scope
 * restarts.
 */
package unnamed;

/** The restart block of the text card with its marks (PickedMarksSection): composes it again with the same arguments. */
public final class PickedMarksRestart implements Function2 {
    public final String text;
    public final java.util.List marks;
    public final boolean shared;
    public final boolean wide;
    public final Modifier2 modifier;
    public final FocusRequest focus;
    public final ValueConsumer onTextChange;
    public final Action onCamera;
    public final Action onPhoto;
    public final Modifier2 cardModifier;
    /**
     * Kept exactly as passed; invoke reads it only after setting bit 0.
     */
    public final int changed;

    public PickedMarksRestart(String text, java.util.List marks, boolean shared, boolean wide, Modifier2 modifier, FocusRequest focus, ValueConsumer onTextChange, Action onCamera, Action onPhoto, Modifier2 cardModifier, int changed) {
        this.text = text;
        this.marks = marks;
        this.shared = shared;
        this.wide = wide;
        this.modifier = modifier;
        this.focus = focus;
        this.onTextChange = onTextChange;
        this.onCamera = onCamera;
        this.onPhoto = onPhoto;
        this.cardModifier = cardModifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The or-ed 1 marks the restart as forced, so the section runs even though it gets the
        // same argument objects as before.
        AddWordComposablesKt.PickedMarksSection(text, marks, shared, wide, modifier, focus, onTextChange, onCamera, onPhoto, cardModifier, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
