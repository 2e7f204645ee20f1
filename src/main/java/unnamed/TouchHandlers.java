package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The pointer handlers of the mark tray and the look-up row. Their taps are handled by the
 * press and click handlers on the same nodes; these hold the pointer for the node and do nothing
 * more under the plain renderer.
 */
public final class TouchHandlers {
    public static final PointerInputEventHandler TRAY = new Idle();
    public static final PointerInputEventHandler LOOKUP = new Idle();

    private TouchHandlers() {
    }

    private static final class Idle implements PointerInputEventHandler {
        @Override
        public Object invoke(ScopeProvider scope, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
