/*
 * Combines two UiModifier instances into one: apply runs the first and feeds its result to the
 * second, and matches requires both parts to match.
 */
package unnamed;

public final class ChainedTransform implements ComposeModifier {
    public final UiModifier first;
    public final UiModifier second;

    public ChainedTransform(UiModifier first, UiModifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Invokable2 context, Object inputTypes) {
        return this.second.apply(context, this.first.apply(context, inputTypes));
    }

    @Override
    public final boolean matches(Invokable memberInfos) {
        return this.first.matches(memberInfos) && this.second.matches(memberInfos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedTransform) {
            ChainedTransform chainedTransform = (ChainedTransform) obj;
            // Compares first with equals and second through cd1.K; both must match
            // in order, so a swapped chain is not equal.
            if (this.first.equals(chainedTransform.first) && cd1.K(this.second, chainedTransform.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder buildList = new StringBuilder("[");
        // Renders by passing a builder opened with "[" through the chain and then closing it with
        // "]"; the cast fails unless the chained apply calls return a StringBuilder.
        return ((StringBuilder) apply(new IndexedLambda((byte) 10), buildList)).append("]").toString();
    }
}
