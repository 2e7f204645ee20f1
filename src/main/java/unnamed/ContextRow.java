package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * A word_contexts row of the current schema: the sentence a word was saved from, its source, and
 * for rows that came with a word pack the pack, the item key and the hash of the text as shipped.
 */
public final class ContextRow {
    public final String id;
    public final String text;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final String sourceId;
    public final String packId;
    public final String key;
    public final String baselineHash;

    public ContextRow(String id, String text, Instant createdAt, Instant updatedAt, String sourceId, String packId, String key, String baselineHash) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sourceId = sourceId;
        this.packId = packId;
        this.key = key;
        this.baselineHash = baselineHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextRow)) {
            return false;
        }
        ContextRow row = (ContextRow) other;
        return id.equals(row.id) && Objects.equals(text, row.text) && Objects.equals(createdAt, row.createdAt)
                && Objects.equals(updatedAt, row.updatedAt) && Objects.equals(sourceId, row.sourceId)
                && Objects.equals(packId, row.packId) && Objects.equals(key, row.key) && Objects.equals(baselineHash, row.baselineHash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, createdAt, updatedAt, sourceId, packId, key, baselineHash);
    }
}
