package unnamed;

/**
 * A disposable effect as the composition remembers it: once remembered, the effect runs and its
 * result is kept; when forgotten (its keys changed or its caller left), the result undoes it.
 */
public final class DisposableEffectImpl implements RememberListener {
    private final ValueConsumer effect;
    private Releasable onDispose;

    public DisposableEffectImpl(ValueConsumer effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.onDispose = (Releasable) this.effect.accept(DisposableEffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Releasable onDispose = this.onDispose;
        this.onDispose = null;
        if (onDispose != null) {
            onDispose.run();
        }
    }

    @Override
    public void onAbandoned() {
    }
}
