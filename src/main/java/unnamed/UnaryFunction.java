package unnamed;

/**
 * A function of one argument whose one method is {@code i}; stands beside {@link Invokable} and
 * {@link ValueConsumer} (whose {@code accept} leads here too).
 */
public interface UnaryFunction extends Invokable, ValueConsumer {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    @Override
    default Object accept(Object p1) {
        return i(p1);
    }

    @Override
    default Object apply(Object p1) {
        return i(p1);
    }
}
