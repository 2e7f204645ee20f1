package unnamed;

/**
 * The fixed timings and sizes a FixedTransitionSpec answers (fade duration and initial delay in
 * milliseconds, a scale and an offset); ModifiedContentRenderer keeps one.
 */
public interface TransitionSpec {
    long getFadeDuration();

    float getScale();

    long getInitialDelay();

    long getOffset();
}
