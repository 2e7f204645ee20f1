/*
 * Contract for a decay curve measured in nanoseconds. The same three float inputs pass through the
 * duration, value and velocity queries. create wraps this spec in a ScopedJob and ignores the
 * converter.
 */
package unnamed;

public interface FloatDecaySpec extends ServiceFactory {
    @Override
    default Flagged create(ValueConverter converter) {
        return new ScopedJob(this);
    }

    long getDurationNanos(float f, float f2, float f3);

    float getValueFromNanos(long j, float f, float f2, float f3);

    float getVelocityFromNanos(long j, float f, float f2, float f3);

    /**
     * Finds the decay's total duration from the three inputs, then returns the velocity at that
     * end time.
     */
    default float interpolate(float f, float f2, float f3) {
        return getVelocityFromNanos(getDurationNanos(f, f2, f3), f, f2, f3);
    }
}
