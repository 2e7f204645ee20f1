package unnamed;

/**
 * Places a given {@link Observable} node on the layout node; the function is what the node runs
 * when it is told of a change. Equal when both the node and the function are the same.
 */
public final class ObservedModifier<T extends Observable> extends ModifierNodeElement {
    public final T observable;
    public final ScopeFunction function;

    public ObservedModifier(T observable, ScopeFunction function) {
        this.observable = observable;
        this.function = function;
    }

    @Override
    public ListNodeBase create() {
        return this.observable;
    }

    @Override
    public void update(ListNodeBase node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservedModifier && ((ObservedModifier<?>) other).observable == this.observable
                && ((ObservedModifier<?>) other).function == this.function;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.observable) * 31 + System.identityHashCode(this.function);
    }
}
