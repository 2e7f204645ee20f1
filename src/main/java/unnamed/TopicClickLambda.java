package unnamed;

/**
 * The capture sheet's close action (kind 0), which the add-word screen calls when it is left (the
 * back button, or a confirmed discard): marks the capture done, as the save does, and finishes the
 * activity.
 */
public final class TopicClickLambda implements Action {
    public final CaptureActivity activity;
    public final MutableStateRef doneState;
    public final byte kind;

    public TopicClickLambda(CaptureActivity activity, MutableStateRef doneState, byte kind) {
        this.activity = activity;
        this.doneState = doneState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.doneState.setValue(Boolean.TRUE);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
