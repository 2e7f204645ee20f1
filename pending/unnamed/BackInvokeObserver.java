/*
 * Reacts to lifecycle events in one of two ways, chosen by the kind byte given at construction.
 * Kind 0 reads the payload as a back dispatcher and the source as an activity, and on ON_CREATE
 * hands the activity's OnBackInvokedDispatcher to the dispatcher. Every other kind reads the
 * payload as a target event and runs the function held in the source state whenever that event
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokeObserver implements do1 {
    public final byte kind;
    public final Object payload;
    public final Object source;

    public BackInvokeObserver(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.source = obj2;
    }

    @Override
    public final void f(fo1 lifecycleOwner, xn1 lifecycleEvent) {
        byte kind = this.kind;
        Object source = this.source;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                w32 backDispatcher = (w32) payload;
                Activity activity = (y30) source;
                if (lifecycleEvent == xn1.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    // getClass() throws NullPointerException if the activity gives no dispatcher,
                    // so c is never called with null.
                    onBackInvokedDispatcher.getClass();
                    backDispatcher.c(onBackInvokedDispatcher);
                    break;
                }
                break;
            default:
                xn1 targetEvent = (xn1) payload;
                ReadOnlyState callbackState = (cz1) source;
                if (lifecycleEvent == targetEvent) {
                    ((NullaryFunction) callbackState.getValue()).a();
                    break;
                }
                break;
        }
    }
}
