package unnamed;

/**
 * A composable of one argument: invoked with the argument, the composer and the changed flags.
 * Most content lambdas of the screens are ComposableBlocks.
 */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
