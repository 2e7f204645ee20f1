package unnamed;

/** JSON primitives made from plain values (kotlinx's JsonPrimitive(...) functions); null gives the JSON null. */
public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitive ofString(String value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonLiteralValue(value, true);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonLiteralValue(value.toString(), false);
    }
}
