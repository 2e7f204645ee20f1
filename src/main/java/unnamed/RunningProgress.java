/*
 * Progress state that holds the completed fraction of a running task and compares by value.
 */
package unnamed;

public final class RunningProgress implements Progress {
    public final float fraction;

    public RunningProgress(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningProgress)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.fraction, ((RunningProgress) obj).fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    @Override
    public final String toString() {
        return "Running(fraction=" + fraction + ")";
    }
}
