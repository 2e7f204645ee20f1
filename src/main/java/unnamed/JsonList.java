package unnamed;

import java.util.List;

/**
 * A JSON array under the name that the pack and crash-report code build it with; see JsonArray.
 */
public final class JsonList extends JsonArray {
    public JsonList(List content) {
        super(content);
    }
}
