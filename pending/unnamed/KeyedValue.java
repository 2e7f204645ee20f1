/*
 * Holds a key, a value and a ComposableLambda payload. The KeyedEntry getters return the key and
 * the value as ValueConsumers, and nothing here reads the payload.
 */
package unnamed;

public final class KeyedValue implements KeyedEntry {

    public final Key key;

    public final Value value;

    public final ComposableLambda payload;

    public KeyedValue(final Key key, final Value value, final ComposableLambda payload) {
        this.key = key;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final ValueConsumer getValue() {
        return this.value;
    }

    @Override
    public final ValueConsumer getKey() {
        return this.key;
    }
}
