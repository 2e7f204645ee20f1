package unnamed;

/**
 * The JSON format under the short name that the network and font code use: d is the format with
 * default settings, and d(text) parses text into a JSON tree.
 */
public final class DefaultJsonFormat extends JsonCodec {
    public static final DefaultJsonFormat d = new DefaultJsonFormat();

    private DefaultJsonFormat() {
        super(new JsonConfig());
    }

    public JsonElement d(String text) {
        return parse(text);
    }
}
