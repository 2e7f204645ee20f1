package unnamed;

import android.widget.Toast;

import app.ciji.R;

/**
 * The capture sheet's save callback (kind 3, DispatchLambda's case 3 under the name the capture
 * sheet builds it by), called with the id of the saved word context: it sends ContextAdded on the
 * components hub's event channel, shows the saved toast, marks the capture done and finishes the
 * activity, in that order.
 */
public final class FlowPair implements ValueConsumer {
    public final AppComponents components;
    public final CaptureActivity activity;
    public final MutableStateRef doneState;
    public final byte kind;

    public FlowPair(AppComponents components, CaptureActivity activity, MutableStateRef doneState, byte kind) {
        this.components = components;
        this.activity = activity;
        this.doneState = doneState;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        String contextId = (String) value;
        // A null id fails here, before any event is sent or toast shown.
        contextId.getClass();
        ((EventSink) this.components.stateHolder.sink).emit(new ContextAdded(contextId));
        Toast.makeText(this.activity, this.activity.getString(R.string.add_saved_toast), Toast.LENGTH_SHORT).show();
        this.doneState.setValue(Boolean.TRUE);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
