package unnamed;

/** A function of one argument whose method is {@code accept}; another name for {@link ValueConsumer}. */
public interface ConnectionInfo extends ValueConsumer {
}
