package unnamed;

/** The receiver a disposable effect runs with; the effect returns what undoes it. */
public final class DisposableEffectScope implements Event {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
