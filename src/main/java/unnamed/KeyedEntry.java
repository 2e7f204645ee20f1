package unnamed;

/** An entry of a key and a value, both functions of one argument (KeyValuePair, KeyedValue). */
public interface KeyedEntry {
    ValueConsumer getKey();

    ValueConsumer getValue();
}
