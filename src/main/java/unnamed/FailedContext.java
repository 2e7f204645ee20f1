/*
 * Pairs a q90 with a Throwable. Each of the four q90 methods forwards its argument unchanged to
 * delegate and returns that result. The error is only stored in a public field and is never read
 * here.
 */
package unnamed;

public final class FailedContext implements q90 {
    public final q90 delegate;
    public final Throwable error;

    public FailedContext(final q90 delegate, final Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final q90 k(final q90 context) {
        return this.delegate.k(context);
    }

    @Override
    public final o90 p(final p90 key) {
        return this.delegate.p(key);
    }

    @Override
    public final Object s(final r11 operation, final Object initial) {
        return this.delegate.s(operation, initial);
    }

    @Override
    public final q90 w(final p90 key) {
        return this.delegate.w(key);
    }
}
