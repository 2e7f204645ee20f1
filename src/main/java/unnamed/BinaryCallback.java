package unnamed;

/**
 * A function of two arguments whose implementers write {@code invoke} or {@code apply} (each leads
 * to the other): the record screens' navigation callbacks, the marks' delete action, a composable
 * lambda of composer and flags. Stands beside {@link Function2}.
 */
public interface BinaryCallback extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
