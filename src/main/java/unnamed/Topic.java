package unnamed;

import java.time.Instant;

/** A topics row of the current schema: the row of {@link PageEntity} and the pack it came with. */
public class Topic extends PageEntity {
    public final String importedPackId;

    public Topic(String id, String title, String kind, String rulePayload, String autoLemmaLanguage, String autoLemmaLemma, Instant addDate, Instant updateDate, String importedPackId) {
        super(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate);
        this.importedPackId = importedPackId;
    }

    /** A topic of the user's own (no pack). */
    public Topic(String id, String title, String kind, String rulePayload, String autoLemmaLanguage, String autoLemmaLemma, Instant addDate, Instant updateDate) {
        this(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate, null);
    }
}
