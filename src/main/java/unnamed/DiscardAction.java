package unnamed;

/** The discard dialog's confirm (kind 0): the dialog closes and the screen is left without saving. */
public final class DiscardAction implements Action {
    public final Action onBack;
    public final MutableValue showDiscard;
    public final byte kind;

    public DiscardAction(Action onBack, MutableValue showDiscard, byte kind) {
        this.onBack = onBack;
        this.showDiscard = showDiscard;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.showDiscard.setValue(Boolean.FALSE);
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
