/*
 * Wraps a cz1 so it also serves as a CoroutineScope2: getValue and setValue forward to the
 * delegate unchanged, and f returns the q90 provider given at construction.
 */
package unnamed;

public final class DelegatingStateHolder implements cz1, CoroutineScope2 {
    public final cz1 delegate;
    public final q90 provider;

    public DelegatingStateHolder(cz1 delegate, q90 provider) {
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override // unnamed.CoroutineScope2
    public final q90 f() {
        return this.provider;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
