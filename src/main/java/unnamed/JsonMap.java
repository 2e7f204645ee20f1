package unnamed;

import java.util.Map;

/**
 * A JSON object, under the name that the network code holds it: a map from key to element
 * (ChangeInfo implements it).
 */
public interface JsonMap extends JsonNode, Map {
}
