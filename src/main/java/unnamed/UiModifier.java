package unnamed;

/**
 * A modifier chain seen from its elements: apply folds them from the outermost in (operation
 * gets the value so far and an element) and matches asks whether all of them satisfy predicate.
 * A single element is folded and tested as itself; ChainedTransform combines two chains.
 */
public interface UiModifier extends Modifier2, Modifier {
    default Object apply(Invokable2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean matches(Invokable predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
