package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One property of a context sentence's source in a backup (name, type, value, description,
 * data); id and wordContextId are required.
 * Serial name app.ciji.data.backup.model.WCDataWordContextSourceProperty.
 */
@Serializable
public final class WCDataWordContextSourceProperty {
    public final String id;
    public final String name;
    public final String type;
    public final String value;
    public final String description;
    public final byte[] data;
    public final String wordContextId;

    /**
     * The decoding constructor that WCDataWordContextSourcePropertySerializer calls: bit n of seen
     * marks element n as present (id 1, name 2, type 4, value 8, description 16, data 32,
     * wordContextId 64). Without id, wordContextId it raises MissingFieldsException; an absent
     * optional field keeps its default (null, or 0).
     */
    public WCDataWordContextSourceProperty(int seen, String id, String name, String type, String value, String description, byte[] data, String wordContextId) {
        if ((seen & 65) != 65) {
            SerializationErrors.throwMissingFields(seen, 65, WCDataWordContextSourcePropertySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = (seen & 2) == 0 ? null : name;
        this.type = (seen & 4) == 0 ? null : type;
        this.value = (seen & 8) == 0 ? null : value;
        this.description = (seen & 16) == 0 ? null : description;
        this.data = (seen & 32) == 0 ? null : data;
        this.wordContextId = wordContextId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataWordContextSourceProperty)) {
            return false;
        }
        WCDataWordContextSourceProperty other = (WCDataWordContextSourceProperty) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(type, other.type)
                && Objects.equals(value, other.value)
                && Objects.equals(description, other.description)
                && Arrays.equals(data, other.data)
                && Objects.equals(wordContextId, other.wordContextId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(name);
        result = result * 31 + Objects.hashCode(type);
        result = result * 31 + Objects.hashCode(value);
        result = result * 31 + Objects.hashCode(description);
        result = result * 31 + Arrays.hashCode(data);
        result = result * 31 + Objects.hashCode(wordContextId);
        return result;
    }

    @Override
    public String toString() {
        return "WCDataWordContextSourceProperty(id=" + id + ", name=" + name + ", type=" + type + ", value=" + value + ", description=" + description + ", data=" + Arrays.toString(data) + ", wordContextId=" + wordContextId + ")";
    }
}
