/*
 * A read-only holder of two ValueConsumer callbacks, exposed through KeyedEntry as key and value.
 * It also keeps a composable lambda that neither interface method returns.
 */
package unnamed;

public final class KeyValuePair implements KeyedEntry {
    public final ValueConsumer key;
    public final ValueConsumer value;
    public final ComposableLambdaBase extra;

    public KeyValuePair(ValueConsumer key, ValueConsumer value, ComposableLambdaBase extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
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
