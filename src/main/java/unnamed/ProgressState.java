/*
 * Tracks a scroll-linked position between anchor coordinates and produces an OffsetPair of a
 * fraction and a vertical offset. computeTargetOffset subtracts the scroll value from the stored
 * current offset, turns the result into a fraction of range clamped to 0..1, and pairs it with the
 * offset (1 − fraction) × height. currentOffset interpolates from the stored targetOffset toward
 * that target by progress, and returns the target directly once progress reaches 1. updateOffsets
 * reads the anchor fields at call time, so it reflects only anchors set before the call.
 */
package unnamed;

public class ProgressState {
    public final Upload scrollState;
    public final float range;
    public final float height;

    public AnchorCoordinates startAnchor;
    public AnchorCoordinates endAnchor;
    public AnchorCoordinates rangeStart;
    public AnchorCoordinates rangeEnd;

    public final Flag isActive;
    public final Flag startOffsetPx;
    public final Flag endOffsetPx;
    public final Flag currentOffsetPx;
    public final Flag targetOffset;
    public final MutableFloatState progress;
    public final LazyValue lazyValue;

    public ProgressState(Upload scrollState, float range, float height) {
        scrollState.getClass();
        this.scrollState = scrollState;
        this.range = range;
        this.height = height;

        this.isActive = FlagsUtil.createFlag(Boolean.FALSE);
        this.startOffsetPx = FlagsUtil.createFlag(null);
        this.endOffsetPx = FlagsUtil.createFlag(null);
        this.currentOffsetPx = FlagsUtil.createFlag(null);
        // The initial target matches what computeTargetOffset returns when no current offset is
        // stored.
        this.targetOffset = FlagsUtil.createFlag(new OffsetPair(0.0F, height));
        // progress starts at 1, so currentOffset returns the computed target directly until
        // progress is lowered.
        this.progress = new MutableFloatState(1.0F);
        this.lazyValue = LazyUtil.create(new ComputeLambda(this, (byte) 2));
    }

    public static Float computeOffsetPx(AnchorCoordinates from, AnchorCoordinates to) {
        // Returns null when either anchor is missing or detached, so callers get no offset at all.
        if (from == null || to == null) {
            return null;
        }

        if (!from.isAttached() || !to.isAttached()) {
            return null;
        }

        // Only the low 32 bits of the packed result are reinterpreted as a float, which reads one
        // of its two packed values.
        long result = to.offsetFrom(from, 0L);
        int x = (int) (result & 0xFFFFFFFFL);
        return Float.intBitsToFloat(x);
    }

    public final OffsetPair currentOffset() {
        float progressValue = progress.getFloatValue();

        if (progressValue >= 1.0F) {
            return computeTargetOffset();
        }

        OffsetPair value = (OffsetPair) targetOffset.getValue();
        OffsetPair target = computeTargetOffset();
        value.getClass();
        return new OffsetPair(
                ListUtilsKt.lerp(value.fraction, target.fraction, progressValue),
                ListUtilsKt.lerp(value.offset, target.offset, progressValue));
    }

    public final void updateOffsets() {
        Float startPx = computeOffsetPx(this.rangeStart, this.endAnchor);
        startOffsetPx.setValue(startPx);
        Float endPx = computeOffsetPx(this.rangeEnd, this.startAnchor);
        endOffsetPx.setValue(endPx);
    }

    public final OffsetPair computeTargetOffset() {
        Float scrollOffset = (Float) currentOffsetPx.getValue();
        float height = this.height;
        if (scrollOffset != null) {
            float f1 = scrollOffset.floatValue() - scrollState.scrollState.getScrollValue();
            float range = this.range;
            float fraction;
            // Example: an offset of 150 with a scroll value of 50 and a range of 200 gives 100 /
            // 200 = 0.5, so the offset is 0.5 × height. A range of 0 or less skips the division
            // and picks 1 or 0 by the sign of the difference.
            if (range > 0.0F) {
                fraction = CursorUtil.clamp(f1 / range, 0.0F, 1.0F);
            } else if (f1 > 0.0F) {
                fraction = 1.0F;
            } else {
                fraction = 0.0F;
            }
            return new OffsetPair(fraction, (1.0F - fraction) * height);
        }
        return new OffsetPair(0.0F, height);
    }
}
