package unnamed;

/** The restart block of the discard dialog (LabeledSurface): composes it again with the same arguments. */
public final class DialogRestart implements Function2 {
    public final Action onConfirm;
    public final Action onDismiss;
    public final int changed;
    public final byte kind;

    public DialogRestart(Action onConfirm, Action onDismiss, int changed, byte kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        AddWordComposablesKt.LabeledSurface(onConfirm, onDismiss, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
