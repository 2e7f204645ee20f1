/*
 * Constant TransitionSpec returning 400 fade duration, 16 scale, 300 initial delay and 0 offset on
 * every call.
 */
package unnamed;

public final class FixedTransitionSpec implements TransitionSpec {
    @Override
    public final long getFadeDuration() {
        return 400L;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }

    @Override
    public final long getInitialDelay() {
        return 300L;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }
}
