package unnamed;

/**
 * The JSON format: turns a value into JSON text through its serializer and back, with the
 * settings in configuration.
 */
public class JsonCodec implements ConstraintStatus {
    /**
     * The format with the default settings.
     */
    public static final JsonCodec Default = new JsonCodec(new JsonConfig());
    public static final JsonCodec DEFAULT = Default;

    public final JsonConfig configuration;

    public JsonCodec(JsonConfig configuration) {
        this.configuration = configuration;
    }

    public final JsonConfig getConfiguration() {
        return configuration;
    }

    public final String encodeToString(SerializationStrategyAndLoader serializer, Object value) {
        StringBuilder sb = new StringBuilder();
        JsonStreamWriter writer = new JsonStreamWriter(this, sb);
        writer.encodeSerializableValue(serializer, value);
        return sb.toString();
    }

    /**
     * Reads one value; anything but white space after it is an error.
     */
    public final Object decodeFromString(SerializationStrategyAndLoader deserializer, String text) {
        JsonStreamReader reader = new JsonStreamReader(this, text);
        Object value = reader.decodeSerializableValue(deserializer);
        reader.expectEnd();
        return value;
    }

    /**
     * The JSON tree that the text holds (objects as JsonTreeObject, arrays as JsonTreeArray).
     */
    public final JsonElement parse(String text) {
        return new JsonTreeParser(text, configuration.isLenient).parse();
    }

    public final JsonElement parseToJsonElement(String text) {
        return parse(text);
    }
}
