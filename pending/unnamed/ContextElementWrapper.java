/*
 * Wraps a j21 delegate so one object serves as an item source and as an element keyed by the
 * shared Key marker. Item and enabled queries read the delegate directly, and the keyed operations
 * hand this wrapper to ws helpers.
 */
package unnamed;

import java.util.List;

public final class ContextElementWrapper implements ItemProvider, o90 {
    public static final Marker Key = new Marker((byte) 9);
    public final j21 delegate;

    public ContextElementWrapper(j21 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List getItems(Integer index) {
        return this.delegate.I();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.C;
    }

    @Override
    public final p90 getKey() {
        return Key;
    }

    @Override
    public final q90 k(q90 context) {
        return ws.a0(this, context);
    }

    @Override
    public final o90 p(p90 key) {
        return ws.O(this, key);
    }

    @Override
    public final Object s(r11 operation, Object initial) {
        return operation.f(initial, this);
    }

    @Override
    public final q90 w(p90 key) {
        return ws.X(this, key);
    }
}
