package unnamed;

/**
 * A function of one argument whose method is {@code invoke}, as the definition text's draw block
 * implements it; a draw modifier calls it as a {@link ValueConsumer}.
 */
public interface UnaryAction extends Invokable, ValueConsumer {
    @Override
    default Object accept(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object apply(Object p1) {
        return invoke(p1);
    }
}
