package unnamed;

/**
 * The text page's back button (kind 1): with marks picked and not saved it asks first (the
 * discard dialog); otherwise it leaves the screen.
 */
public final class BackPressAction implements Action {
    public final byte kind;
    public final MutableValue showDiscard;
    public final AddWordViewModel viewModel;
    public final Action onBack;

    public BackPressAction(byte kind, MutableValue showDiscard, AddWordViewModel viewModel, Action onBack) {
        this.kind = kind;
        this.showDiscard = showDiscard;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public Object run() {
        if (this.viewModel.hasPendingWork()) {
            this.showDiscard.setValue(Boolean.TRUE);
        } else {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
