/*
 * Turns an epoch second plus a nanosecond count that may fall outside 0..999,999,999 into an
 * InstantValue. Whole seconds are carried out of the nanos, and sums past fixed limits are clamped
 * to InstantValue.MIN or MAX. A RangeException is thrown when the starting second is already out
 * of range.
 */
package unnamed;

public final class EpochSecondNanoTime implements TemporalSource {
    public final long epochSecond;
    public final int nanos;

    public EpochSecondNanoTime(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final InstantValue toInstant() {
        if (epochSecond >= InstantValue.MIN.epochSeconds && epochSecond <= InstantValue.MAX.epochSeconds) {
            long epochSecond = this.epochSecond;

            long nanos = this.nanos;
            // floorDiv rounds toward negative infinity, so nanos of -1 gives a delta of -1 and
            // leaves 999,999,999 once the delta is taken back out of the nanos.
            long epochSecondDelta = Math.floorDiv(nanos, 1000000000L);
            long sum = epochSecond + epochSecondDelta;
            if ((epochSecond ^ sum) < 0L && (epochSecondDelta ^ epochSecond) >= 0L) {
                // the addition overflowed: clamp to the side it overflowed on
                return epochSecond > 0L ? InstantValue.MAX : InstantValue.MIN;
            }
            epochSecond = sum;
            nanos = nanos + -1000000000 * epochSecondDelta;

            if (epochSecond < -31557014167219200L) {
                return InstantValue.MIN;
            }
            if (epochSecond > 31556889864403199L) {
                return InstantValue.MAX;
            }
            return new InstantValue((int) nanos, epochSecond);
        }

        throw new RangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
    }
}
