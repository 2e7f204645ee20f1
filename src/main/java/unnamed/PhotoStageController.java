package unnamed;

/**
 * The vision photo stage's controller, made anew for each photo headline: an infinite transition
 * (the stage keeps its frame loop yh running while running says so), which the stage's gesture
 * handler and handle drawing take. A double tap resets it (Timer) and each pinch or pan tells it
 * (TransformCallback) before the zoom changes.
 */
public final class PhotoStageController extends InfiniteTransition implements TransformCallback, Timer {
    /** Its values start again from the next frame, as a new transition's do. */
    @Override
    public void reset() {
        this.startTime = Long.MIN_VALUE;
    }

    /** The first commit gives this call no body: nothing the transition runs depends on the zoom. */
    @Override
    public void onTransform() {
    }
}
