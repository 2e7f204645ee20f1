/*
 * A draw callback that paints two arcs through ms2.d. The progress arc starts at 270 degrees and
 * sweeps the progress fraction times 360. The track arc covers the rest of the circle, leaving a
 * gap on each side. The gap in degrees is startAngle, or startAngle plus sweepAngle when reverse
 * applies, divided by π times C0 of the width from d(), then times 360.
 */
package unnamed;

public final class ArcDrawer implements t61 {
    public final NoArgCallback progressSource;

    public final boolean reverse;

    public final float startAngle;

    public final float sweepAngle;

    public final long duration;

    public final co3 easing;

    public final long offset;

    public ArcDrawer(NoArgCallback progressSource, int reverse, float startAngle, float sweepAngle, long duration, co3 easing, long offset) {
        this.progressSource = progressSource;
        // Any non-zero int enables reverse.
        this.reverse = reverse != 0;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.duration = duration;
        this.easing = easing;
        this.offset = offset;
    }

    @Override
    public final Object k(Object obj) {
        kq0 drawScope = (kq0) obj;
        float progressSweep = ((Number) this.progressSource.a()).floatValue() * 360.0f;
        // reverse adds sweepAngle only when the low float in d() is not greater than the high one.
        float startAngle = this.startAngle;
        // angle taken by the gap, relative to the circumference at the current width
        float gapAngle = (this.reverse
                && !(Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.d() >> 32)))
                ? startAngle + this.sweepAngle : startAngle)
                / (float) (drawScope.C0(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;
        // The gap is capped at progressSweep, so at zero progress the track starts at 270 and
        // sweeps a full 360. For example, 0.25 progress (90°) with a 10° gap gives a track
        // starting at 370° and sweeping 250°.
        float trackStart = Math.min(progressSweep, gapAngle) + (270.0f + progressSweep);
        float trackSweep = 360.0f - progressSweep - Math.min(progressSweep, gapAngle) * 2.0f;
        co3 easing = this.easing;
        // The track is drawn first, so the progress arc is painted over it.
        ms2.d(drawScope, trackStart, trackSweep, this.duration, easing);
        ms2.d(drawScope, 270.0f, progressSweep, this.offset, easing);
        return re4.a;
    }
}
