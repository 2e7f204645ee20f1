package unnamed;

/** A function of two arguments whose one method is {@code f}; stands beside {@link Function2}. */
public interface r11 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
