package unnamed;

/**
 * A JSON string, number, boolean or null, under the name that the sync code holds it (JsonPrimitive
 * implements it).
 */
public interface JsonScalar extends JsonNode {
    boolean isString();

    String getAsString();

    /** The text without quotes (kotlinx's JsonPrimitive.content). */
    default String content() {
        return getAsString();
    }
}
