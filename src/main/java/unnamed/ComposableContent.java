package unnamed;

/**
 * A composable of no arguments: invoked with the composer and the changed flags. The content an
 * activity shows ({@link ActivityKt#setContent}) is one.
 */
public interface ComposableContent extends TwoArgFunction {
}
