package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The layer over the pick page while a press preview shows (kind 0): it holds the pointer so the
 * page under it takes no tap; the press itself ends when the tray's press is released.
 */
public final class DismissTouch implements PointerInputEventHandler {
    public final MutableValue pressing;
    public final byte kind;

    public DismissTouch(MutableValue pressing, byte kind) {
        this.pressing = pressing;
        this.kind = kind;
    }

    @Override
    public Object invoke(ScopeProvider scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
