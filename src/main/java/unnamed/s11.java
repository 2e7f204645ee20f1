package unnamed;

/** A function of three arguments whose one method is {@code c}; stands beside {@link Function3}. */
public interface s11 extends Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
