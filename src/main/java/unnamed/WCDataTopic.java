package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One topic in a backup (serial name app.ciji.data.backup.model.WCDataTopic): its id, title, kind,
 * rule, the language and lemma of an automatic lemma topic, its dates and the word pack it came
 * from. Only id is required; every other field may be null.
 */
@Serializable
public final class WCDataTopic {
    public final String id;
    public final String title;
    public final String kind;
    public final String rulePayload;
    public final String autoLemmaLanguage;
    public final String autoLemmaLemma;
    public final Instant addDate;
    public final Instant updateDate;
    public final String importedPackId;

    /**
     * The decoding constructor that WCDataTopicSerializer calls: bit n of seen marks element n of
     * the descriptor as present (id 0, title 1, kind 2, rulePayload 3, autoLemmaLanguage 4,
     * autoLemmaLemma 5, addDate 6, updateDate 7, importedPackId 8). Without bit 0 it raises
     * MissingFieldsException naming id; an absent optional field is null.
     */
    public WCDataTopic(int seen, String id, String title, String kind, String rulePayload, String autoLemmaLanguage, String autoLemmaLemma, String importedPackId, Instant addDate, Instant updateDate) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, WCDataTopicSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = (seen & 2) == 0 ? null : title;
        this.kind = (seen & 4) == 0 ? null : kind;
        this.rulePayload = (seen & 8) == 0 ? null : rulePayload;
        this.autoLemmaLanguage = (seen & 0x10) == 0 ? null : autoLemmaLanguage;
        this.autoLemmaLemma = (seen & 0x20) == 0 ? null : autoLemmaLemma;
        this.addDate = (seen & 0x40) == 0 ? null : addDate;
        this.updateDate = (seen & 0x80) == 0 ? null : updateDate;
        this.importedPackId = (seen & 0x100) == 0 ? null : importedPackId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataTopic)) {
            return false;
        }
        WCDataTopic other = (WCDataTopic) obj;
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(kind, other.kind)
                && Objects.equals(rulePayload, other.rulePayload) && Objects.equals(autoLemmaLanguage, other.autoLemmaLanguage)
                && Objects.equals(autoLemmaLemma, other.autoLemmaLemma) && Objects.equals(addDate, other.addDate)
                && Objects.equals(updateDate, other.updateDate) && Objects.equals(importedPackId, other.importedPackId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate, importedPackId);
    }

    @Override
    public String toString() {
        return "WCDataTopic(id=" + id + ", title=" + title + ", kind=" + kind + ", rulePayload=" + rulePayload
                + ", autoLemmaLanguage=" + autoLemmaLanguage + ", autoLemmaLemma=" + autoLemmaLemma + ", addDate=" + addDate
                + ", updateDate=" + updateDate + ", importedPackId=" + importedPackId + ")";
    }
}
