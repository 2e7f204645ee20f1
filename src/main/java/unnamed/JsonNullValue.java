package unnamed;

/**
 * The one JSON null value.
 */
public final class JsonNullValue extends JsonNull {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
    }
}
