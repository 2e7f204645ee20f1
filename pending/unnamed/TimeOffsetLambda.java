/*
 * Holds one of three computations over an ExitPhase, selected by kind, all reading the same
 * Timeline and size. Kind 0 yields the content size for the phase, kind 1 the slide offset, and
 * any other kind the offset caused by a change of alignment. Phases with an ordinal outside 0 to 2
 * hit the unreachable-branch check and return null.
 */
package unnamed;

public final class TimeOffsetLambda extends SuspendLambda implements Invokable {
    public final byte kind;
    public final Timeline timeline;
    public final long size;

    public TimeOffsetLambda(Timeline timeline, long size, byte kind) {
        super(1);
        this.kind = kind;
        this.timeline = timeline;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        long size = this.size;
        long offset = 0L;
        Timeline timeline = this.timeline;
        switch (kind) {
            case 0: {
                // Size of the content for the given phase.
                int ordinal = ((ExitPhase) obj).ordinal();
                // Ordinal 0 applies the enter size transform, ordinal 2 applies the exit one, and
                // ordinal 1 returns the size unchanged. A missing sizeChange or transform also
                // leaves the size unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Check.unreachableBranch();
                            return null;
                        }
                        SizeChange sizeChange = timeline.exit.data.sizeChange;
                        if (sizeChange != null) {
                            Invokable transform = sizeChange.sizeTransform;
                            if (transform != null) {
                                size = ((TimeMillis) transform.invoke(new TimeMillis(size))).value;
                            }
                        }
                    }
                } else {
                    SizeChange sizeChange = timeline.enter.data.sizeChange;
                    if (sizeChange != null) {
                        Invokable transform = sizeChange.sizeTransform;
                        if (transform != null) {
                            size = ((TimeMillis) transform.invoke(new TimeMillis(size))).value;
                        }
                    }
                }
                return new TimeMillis(size);
            }
            case 1: {
                // Slide offset for the given phase.
                ExitPhase phase = (ExitPhase) obj;
                // PostExit with no exit slide falls back to the placement offset instead of zero.
                if (phase == ExitPhase.PostExit && timeline.exit.data.slide == null) {
                    offset = timeline.placement.offset;
                } else {
                    SlideSpec enterSlide = timeline.enter.data.slide;
                    Invokable enterFunction;
                    long enterOffset;
                    // Both the enter and exit offsets come from their slideOffset function applied
                    // to the size, or are zero when that function is absent.
                    if (enterSlide != null && (enterFunction = enterSlide.slideOffset) != null) {
                        enterOffset = ((DurationMillis) enterFunction.invoke(new TimeMillis(size))).value;
                    } else {
                        enterOffset = 0L;
                    }
                    SlideSpec exitSlide = timeline.exit.data.slide;
                    Invokable exitFunction;
                    long exitOffset;
                    if (exitSlide != null && (exitFunction = exitSlide.slideOffset) != null) {
                        exitOffset = ((DurationMillis) exitFunction.invoke(new TimeMillis(size))).value;
                    } else {
                        exitOffset = 0L;
                    }
                    int ordinal = phase.ordinal();
                    // Ordinal 0 takes the enter offset, ordinal 2 takes the exit offset, and
                    // ordinal 1 keeps zero.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Check.unreachableBranch();
                                return null;
                            }
                            offset = exitOffset;
                        }
                    } else {
                        offset = enterOffset;
                    }
                }
                return new DurationMillis(offset);
            }
            default: {
                // Offset caused by a change of alignment while exiting.
                ExitPhase phase = (ExitPhase) obj;
                // The offset is nonzero only when both the target and current alignment exist and
                // differ; otherwise it stays zero.
                if (timeline.alignment != null && timeline.currentAlignment() != null && !Comparisons.areEqual(timeline.alignment, timeline.currentAlignment())) {
                    int ordinal = phase.ordinal();
                    // Only ordinal 2 with an exit sizeChange contributes an offset; ordinals 0 and
                    // 1 yield zero.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Check.unreachableBranch();
                            return null;
                        }
                        SizeChange sizeChange = timeline.exit.data.sizeChange;
                        if (sizeChange != null) {
                            long fullSize = this.size;
                            long targetSize = ((TimeMillis) sizeChange.sizeTransform.invoke(new TimeMillis(fullSize))).value;
                            Aligner current = (Aligner) timeline.currentAlignment();
                            LayoutDirection direction = LayoutDirection.Ltr;
                            long currentOffset = current.align(fullSize, targetSize, direction);
                            AlignmentSpec alignment = timeline.alignment;
                            // The offset is where the current alignment places the resized content
                            // minus where the target alignment would, both measured left to right.
                            // For example, positions 40 and 0 give 40.
                            offset = DurationMillis.subtract(currentOffset, alignment.align(fullSize, targetSize, direction));
                        }
                    }
                }
                return new DurationMillis(offset);
            }
        }
    }
}
