package unnamed;

import java.util.LinkedHashMap;

/** Builds a JSON object (kotlinx's JsonObjectBuilder): members in the order put, then {@link #build}. */
public final class ChangeBuilder {
    private final LinkedHashMap members = new LinkedHashMap();

    /** Puts element under key; answers the element it replaced, or null. */
    public JsonElement putJson(JsonElement element, String key) {
        return (JsonElement) this.members.put(key, element);
    }

    public ChangeInfo build() {
        return new ChangeInfo(this.members);
    }
}
