package unnamed;

/**
 * A function of two arguments; another name for {@link Function2}. Some callers call it as
 * {@code format(a, b)} (a text made from two values), which is the same call.
 */
public interface BiInvokable extends Function2<Object, Object, Object> {
    default Object format(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
