/*
 * Value record for one named property row of a saved word context, with equality, hash and text
 * built from all seven fields. The byte array is compared, hashed and printed by its contents, so
 * two records holding equal bytes in different arrays are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A row of word_context_source_properties: one named value attached to a saved context. */
public final class ChapterRecord {
    public final String id;
    public final String name;
    public final String type;
    public final String value;
    public final String description;
    /**
     * Held as passed, not copied, so later writes to the caller's array show through this record.
     */
    public final byte[] data;
    public final String wordContextId;

    public ChapterRecord(String id, String name, String type, String value, String description, byte[] data, String wordContextId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
        this.description = description;
        this.data = data;
        this.wordContextId = wordContextId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null, is unequal. The class is final, so no subclass can break
        // symmetry.
        if (!(other instanceof ChapterRecord)) {
            return false;
        }
        ChapterRecord that = (ChapterRecord) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.value, that.value)
                && Objects.equals(this.description, that.description)
                && Arrays.equals(this.data, that.data)
                && Objects.equals(this.wordContextId, that.wordContextId);
    }

    @Override
    public int hashCode() {
        // The array's content hash is passed as one element, keeping hashCode in line with the
        // content-based equals. For example, two separate arrays both holding {1, 2} give the same
        // hash.
        return Objects.hash(id, name, type, value, description, Arrays.hashCode(data), wordContextId);
    }

    @Override
    public String toString() {
        return "ChapterRecord(id=" + id + ", name=" + name + ", type=" + type + ", value=" + value + ", description=" + description + ", data=" + Arrays.toString(data) + ", wordContextId=" + wordContextId + ")";
    }
}
