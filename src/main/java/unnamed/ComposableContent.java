package unnamed;

/**
 * A composable of no arguments: invoked with the composer and the changed flags. The content an
 * activity shows ({@link ActivityKt#setContent}) is one.
 */
public interface ComposableContent extends TwoArgFunction {
    /** Composes this content in place (the editor screen's body is called so). */
    default void render(Composer composer, int changed) {
        invoke(composer, changed);
    }
}
