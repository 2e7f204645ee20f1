package unnamed;

/** A composable of one argument (scope, composer, changed flags) whose implementers name their method render. */
public interface TernaryCallback extends ComposableBlock {
    Object render(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }
}
