package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object being built (kotlinx's JsonObjectBuilder), as SyncConfig.toJson builds one: a() ends it. */
public final class JsonObjectDraft {
    private final Map<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement put(String key, JsonElement value) {
        return content.put(key, value);
    }

    public JsonObject a() {
        return new JsonObject(content);
    }
}
