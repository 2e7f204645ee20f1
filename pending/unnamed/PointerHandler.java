/*
 * Pointer-input handler whose behavior depends on kind. Kind 0 runs a BackgroundWorkJobKinds block
 * inside a coroutine scope, with first cast to PointerAction and second to PointerSource. Every
 * other kind runs a TouchInputLambda in the listener's PointerScope, with first as a PickerState
 * and second as a String. The field types must match the kind or the casts fail. Each path returns
 * the suspension marker or Unit.
 */
package unnamed;

import unnamed.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object second;
    public final Object first;

    public PointerHandler(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(WordSnapshotListener wordSnapshotListener, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = CoroutineUtils.coroutineScope(continuation, new BackgroundWorkJobKinds(wordSnapshotListener, (PointerAction) this.first, (PointerSource) this.second, (Continuation) null, (byte) 2));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                TouchInputLambda block = new TouchInputLambda((PickerState) this.first, (String) this.second, (Continuation) null);
                Object scopeResult = ((PointerScope) wordSnapshotListener).runInScope(continuation, block);
                return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
        }
    }
}
