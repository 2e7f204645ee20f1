/*
 * Holds one topics row as immutable fields, with name and source copied from title and kind in the
 * constructor. equals, hashCode and toString use the eight constructor fields and leave the two
 * copies out. Since the copies always match their sources, the copies cannot make two rows differ.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of topics: a topic made by the user or derived from a word's lemma. */
public class PageEntity {
    public final String id;
    public final String title;
    public final String kind;
    public final String rulePayload;
    public final String autoLemmaLanguage;
    public final String autoLemmaLemma;
    public final Instant addDate;
    public final Instant updateDate;
    /** The title and the kind under the names the topic pages read them by. */
    public final String name;
    public final String source;

    public PageEntity(String id, String title, String kind, String rulePayload, String autoLemmaLanguage, String autoLemmaLemma, Instant addDate, Instant updateDate) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.rulePayload = rulePayload;
        this.autoLemmaLanguage = autoLemmaLanguage;
        this.autoLemmaLemma = autoLemmaLemma;
        this.addDate = addDate;
        this.updateDate = updateDate;
        // name and source are set from title and kind here and never change, so they always equal
        // those fields.
        this.name = title;
        this.source = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageEntity)) {
            return false;
        }
        PageEntity that = (PageEntity) other;
        // Objects.equals lets any field be null, so two rows with the same null fields compare
        // equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.rulePayload, that.rulePayload)
                && Objects.equals(this.autoLemmaLanguage, that.autoLemmaLanguage)
                && Objects.equals(this.autoLemmaLemma, that.autoLemmaLemma)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate);
    }

    @Override
    public int hashCode() {
        // hashCode uses the same eight fields as equals, so rows that are equal hash alike.
        return Objects.hash(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate);
    }

    @Override
    public String toString() {
        // name and source are left out, because they repeat title and kind.
        return "PageEntity(id=" + id + ", title=" + title + ", kind=" + kind + ", rulePayload=" + rulePayload + ", autoLemmaLanguage=" + autoLemmaLanguage + ", autoLemmaLemma=" + autoLemmaLemma + ", addDate=" + addDate + ", updateDate=" + updateDate + ")";
    }
}
