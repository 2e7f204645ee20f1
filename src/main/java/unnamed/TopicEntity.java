package unnamed;

import java.time.Instant;

/** A topics row under the name the topic store writes it by; the row is {@link Topic}. */
public final class TopicEntity extends Topic {
    public TopicEntity(String id, String title, String kind, String rulePayload, String autoLemmaLanguage, String autoLemmaLemma, Instant addDate, Instant updateDate, String importedPackId) {
        super(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate, importedPackId);
    }
}
