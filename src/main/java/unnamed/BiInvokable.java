package unnamed;

/**
 * A function of two arguments; another name for {@link Function2} and {@link TwoArgFunction} (the
 * type a composable lambda calls its body as). Some callers call it as
 * {@code format(a, b)} (a text made from two values), which is the same call.
 */
public interface BiInvokable extends TwoArgFunction {
    default Object format(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
