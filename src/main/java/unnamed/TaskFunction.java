package unnamed;

/**
 * A function of six arguments: a suspend lambda of five values, the sixth argument being its
 * continuation (the Home feed's grouping, which kotlinx's combine of five flows calls as Kotlin's
 * Function6). Implementers write {@code invoke} or {@code create}; each leads to the other.
 */
public interface TaskFunction extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return create(p1, p2, p3, p4, p5, p6);
    }

    default Object create(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }
}
