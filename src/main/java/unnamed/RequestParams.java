package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * A JSON object being built (kotlinx's JsonObjectBuilder) under the name the device details and
 * the sync reports give it: members in the order put, then {@link #build}. It is a map of JSON
 * elements, so the sync service's addSyncParams and CollectionUtil.put write into it as well.
 */
public final class RequestParams extends LinkedHashMap<String, JsonElement> {
    /** Puts value under key (the value-first order some callers use); answers the replaced member. */
    public JsonElement put(JsonElement value, String key) {
        return super.put(key, value);
    }

    public JsonObject build() {
        return new JsonObject(new LinkedHashMap<>(this));
    }
}
