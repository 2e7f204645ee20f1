package unnamed;

/** A function of one argument whose one method is {@code k}; stands beside {@link Invokable}. */
public interface t61 extends Invokable {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
