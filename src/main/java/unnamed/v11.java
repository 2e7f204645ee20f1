package unnamed;

import java.io.Serializable;

/**
 * A function of six arguments whose one method is {@code q}: a suspend lambda of five values, the
 * sixth argument being its continuation (kotlinx's combine of five flows calls it as Kotlin's
 * Function6; Kotlin's continuations are Serializable). Stands beside {@link TaskFunction}.
 */
public interface v11 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object q(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable continuation);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return q(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
