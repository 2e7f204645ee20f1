package unnamed;

/** A function of three arguments whose one method is {@code f}; stands beside {@link Function3}. */
public interface y61 extends Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
