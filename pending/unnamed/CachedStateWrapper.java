/*
 * Wraps a ScrollController so that isAtStart and isAtEnd read derived values that ScrollEdgeCheck
 * computes from the given state holder, variant 0 for start and 1 for end. The backward-scroll
 * check, dampening and flinging go straight to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CachedStateWrapper implements ScrollController {
    public final ScrollController delegate;
    public final DerivedValue hasEnabledState;
    public final DerivedValue isSelectedState;

    public CachedStateWrapper(ScrollController delegate, ScrollStateHolder state) {
        this.delegate = delegate;
        this.hasEnabledState = DerivedStates.derivedOf(new ScrollEdgeCheck(state, (byte) 0));
        this.isSelectedState = DerivedStates.derivedOf(new ScrollEdgeCheck(state, (byte) 1));
    }

    @Override
    public final boolean isAtEnd() {
        // The derived value is unboxed as a Boolean, so a null result would throw here.
        return ((Boolean) this.isSelectedState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return this.delegate.canScrollBackward();
    }

    @Override
    public final boolean isAtStart() {
        return ((Boolean) this.hasEnabledState.getValue()).booleanValue();
    }

    @Override
    public final float dampen(float velocity) {
        return this.delegate.dampen(velocity);
    }

    @Override
    public final Object performFling(DispatcherType dispatcherType, Function2 action, Continuation continuation) {
        return this.delegate.performFling(dispatcherType, action, continuation);
    }
}
