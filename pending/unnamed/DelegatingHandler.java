/*
 * Passes each message and its accompanying object to the stored two-argument transform and returns
 * whatever the transform produces.
 */
package unnamed;

public final class DelegatingHandler implements MessageHandler {
    public final BiTransform transform;
    public final ValueConsumer consumer;

    public DelegatingHandler(BiTransform transform, ValueConsumer consumer) {
        this.transform = transform;
        this.consumer = consumer;
    }

    @Override
    public final Object handle(Message message, Object obj) {
        return transform.apply(message, obj);
    }
}
