package unnamed;

/** A function of two arguments whose one method is {@code g}; stands beside {@link Function2}. */
public interface x61 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
