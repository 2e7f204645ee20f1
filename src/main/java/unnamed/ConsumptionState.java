package unnamed;

/**
 * One pointer event as the host hands it on: the input event it came from (inputEvent, holding
 * the Android MotionEvent) and the scope it is dispatched in.
 */
public final class ConsumptionState {
    public final Object inputEvent;
    public Object scope;

    public ConsumptionState(Object inputEvent) {
        this.inputEvent = inputEvent;
    }
}
