package unnamed;

/**
 * JSON text as the quick-action and pack code read it: parseToElement gives the tree, json the
 * format that decodes through serializers.
 */
public final class JsonParser {
    public static final JsonParser INSTANCE = new JsonParser();
    public static final JsonCodec json = JsonCodec.Default;

    private JsonParser() {
    }

    public JsonElement parseToElement(String text) {
        return JsonCodec.Default.parse(text);
    }
}
