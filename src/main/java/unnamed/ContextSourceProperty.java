/*
 * Holds one property row as seven column fields, each also exposed under an alias set from it in
 * the constructor, so both names always read the same value. Equality and hashing look only at the
 * seven columns, and compare the binary data by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A row of context_source_properties: one named value of a context source. */
public final class ContextSourceProperty {
    public final String id;
    public final String name;
    public final String type;
    public final String value;
    public final String description;
    public final byte[] data;
    public final String contextSourceId;
    /** The name under which the source editor looks a property up ("book.author", ...). */
    public final String key;
    /** id, description, data and contextSourceId as BookLookupCoroutine reads them. */
    public final String sourceId;
    public final String extra;
    public final byte[] bytes;
    public final String tag;

    public ContextSourceProperty(String id, String name, String type, String value, String description, byte[] data, String contextSourceId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
        this.description = description;
        this.data = data;
        this.contextSourceId = contextSourceId;
        // The aliases are assigned from the parameters, never separately. So key equals name,
        // sourceId equals id, extra equals description and tag equals contextSourceId, and bytes
        // is the very array held in data.
        this.key = name;
        this.sourceId = id;
        this.extra = description;
        this.bytes = data;
        this.tag = contextSourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextSourceProperty)) {
            return false;
        }
        ContextSourceProperty that = (ContextSourceProperty) other;
        // The aliases are left out because they always mirror columns that are already compared.
        // data goes through Arrays.equals, so equal bytes in different arrays still match.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.value, that.value)
                && Objects.equals(this.description, that.description)
                && Arrays.equals(this.data, that.data)
                && Objects.equals(this.contextSourceId, that.contextSourceId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values as equals, with data by content, so equal properties always
        // share a hash.
        return Objects.hash(id, name, type, value, description, Arrays.hashCode(data), contextSourceId);
    }

    @Override
    public String toString() {
        return "ContextSourceProperty(id=" + id + ", name=" + name + ", type=" + type + ", value=" + value + ", description=" + description + ", data=" + Arrays.toString(data) + ", contextSourceId=" + contextSourceId + ")";
    }
}
