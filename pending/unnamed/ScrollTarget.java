/*
 * Adapts a list's scroll state to ScrollAdapter. It reports the viewport's main-axis size, scroll
 * progress and fraction, the item index range, and the maximum scroll distance, and it scrolls to
 * an index by running a ScrollTask. The reverse flag only changes the direction of the reported
 * range.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollTarget implements ScrollAdapter {
    public final boolean reverse;
    public final ItemScope scope;

    public ScrollTarget(final ItemScope scope, final boolean reverse) {
        super();
        this.scope = scope;
        this.reverse = reverse;
    }

    @Override
    public final int getViewportSize() {
        ListScrollState state = this.scope;
        // viewportSize packs two 32-bit extents into one long. A vertical list takes the low half
        // and any other orientation takes the high half, giving the size along the scroll axis.
        return (int) (state.layoutInfo().orientation == Axis.Vertical ? state.layoutInfo().viewportSize() & 4294967295L : state.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getProgress() {
        return ScrollMetrics.progressOf(this.scope);
    }

    @Override
    public final IndexRange getRange() {
        IndexRange range;
        if (this.reverse) {
            // The range is 1-based. With 5 items, reverse gives 5..1 and forward gives 1..5.
            range = new IndexRange(this.scope.itemCount(), 1);
        } else {
            range = new IndexRange(1, this.scope.itemCount());
        }

        return range;
    }

    @Override
    public final Object scrollTo(int index, final ScrollTask continuation) {
        ListScrollState state = this.scope;
        ScrollTask task = new ScrollTask(state, index, null, (byte) 1);
        Object result = state.scroll(Priority.Default, task, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes unit. The marker itself is passed
        // back so the caller suspends until the scroll completes.
        if (result != suspended) {
            result = unit;
        }

        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final int getMaxScroll() {
        ListScrollState state = this.scope;
        // Returns the end offset minus the start offset. For example, start -20 and end 980 give
        // 1000.
        return -state.layoutInfo().viewportStartOffset + state.layoutInfo().viewportEndOffset;
    }

    @Override
    public final float getFraction() {
        ItemScope scope = this.scope;
        return ScrollFractions.fractionOf(scope.layoutInfo(), scope.itemCount());
    }
}
