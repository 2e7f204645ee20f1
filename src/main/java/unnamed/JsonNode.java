package unnamed;

/**
 * A value of a parsed JSON document, under the name that the network code holds it; every
 * JsonElement is one.
 */
public interface JsonNode {
}
