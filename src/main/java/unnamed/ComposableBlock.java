package unnamed;

/**
 * A composable of one argument: invoked with the argument, the composer and the changed flags.
 * Most content lambdas of the screens are ComposableBlocks.
 */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
    /** Invokes a composable of no argument (composer, changed flags) held under this type. */
    default Object invoke2(Object composer, Object changed) {
        return ((TwoArgFunction) this).invoke(composer, changed);
    }

    /** Invokes it with its argument (a row, column or box scope), the composer and the flags. */
    default Object invoke3(Object arg, Object composer, Object changed) {
        return invoke(arg, composer, changed);
    }

    /** Invokes a composable of four arguments (a button's icon, label, tag and action) held under this type. */
    default Object invokeButton(int icon, String label, String tag, Action onClick, Object composer, int changed) {
        return ((SixArgFunction) this).invoke(icon, label, tag, onClick, composer, changed);
    }
}
