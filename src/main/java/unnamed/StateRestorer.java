package unnamed;

/** What MenuStateProvider kind 10 makes from the consumer its state holds: that consumer, kept to be handed back. */
public final class StateRestorer {
    public final ValueConsumer consumer;

    public StateRestorer(ValueConsumer consumer) {
        this.consumer = consumer;
    }
}
