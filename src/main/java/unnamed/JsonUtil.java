package unnamed;

import java.util.Map;

/** JSON helpers under the name several files call them by; others add theirs beside. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The string under [key], or null when it is absent or not a JSON string. */
    public static String optString(Map object, String key) {
        Object value = object.get(key);
        if (value instanceof JsonScalar && ((JsonScalar) value).isString()) {
            return ((JsonScalar) value).getAsString();
        }
        return null;
    }

    /** Fails for an element that is not of the expected JSON kind (kotlinx's error text). */
    public static void typeError(JsonNode element, String expected) {
        throw new IllegalArgumentException("Element " + (element == null ? "null" : element.getClass().getSimpleName())
                + " is not a " + expected);
    }

    /** The element as a JSON primitive; fails for an object or an array. */
    public static JsonScalar primitive(JsonNode element) {
        if (!(element instanceof JsonScalar)) {
            typeError(element, "JsonPrimitive");
        }
        return (JsonScalar) element;
    }

    /** The primitive's number as a long (kotlinx's JsonPrimitive.long); fails when its text is not one. */
    public static Long toLong(JsonScalar scalar) {
        try {
            return Long.valueOf(scalar.content());
        } catch (NumberFormatException e) {
            throw new JsonFormatError("not a long: " + scalar.content());
        }
    }

    /** The primitive's number as an int, or null when its text is not one (kotlinx's intOrNull). */
    public static Integer toIntOrNull(JsonScalar scalar) {
        try {
            return Integer.valueOf(scalar.content());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The JSON null literal, under the name the quick-action parser reads it by. */
    public static final JsonSentinel sentinel = JsonNullValue.INSTANCE;

    /** The primitive's number as a long (kotlinx's JsonPrimitive.long); fails when its text is not one. */
    public static Long parseLong(JsonPrimitive primitive) {
        try {
            return Long.valueOf(primitive.getAsString());
        } catch (NumberFormatException e) {
            throw new JsonNumberException("not a long: " + primitive.getAsString());
        }
    }

    /** true or false for those exact literals, else null (kotlinx's JsonPrimitive.booleanOrNull). */
    public static Boolean parseBoolean(JsonPrimitive primitive) {
        String text = primitive.getAsString();
        if ("true".equals(text)) {
            return Boolean.TRUE;
        }
        return "false".equals(text) ? Boolean.FALSE : null;
    }

    /** A JSON number (the pack fingerprint's positions). */
    public static JsonPrimitive ofInt(int value) {
        return JsonValues.ofNumber(value);
    }

    /** A JSON string (the pack fingerprint's words). */
    public static JsonPrimitive ofString(String value) {
        return JsonValues.ofString(value);
    }
}
