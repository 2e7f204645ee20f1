package unnamed;

/**
 * A JSON string, number, boolean or null: its text, and whether it was a quoted string. It is
 * the JsonScalar of the sync code.
 */
public abstract class JsonPrimitive extends JsonElement implements JsonScalar {
    @Override
    public abstract boolean isString();

    /**
     * The text without quotes: "abc" for a string, "42" or "true" for a literal, "null" for null.
     */
    @Override
    public abstract String getAsString();

    public final String getContent() {
        return getAsString();
    }

    public boolean isNullValue() {
        return false;
    }

    @Override
    public String toString() {
        if (!isString()) {
            return getAsString();
        }
        StringBuilder sb = new StringBuilder();
        JsonWriter.writeString(sb, getAsString());
        return sb.toString();
    }
}
