package unnamed

import java.time.Instant

/** A copy of the topic with the given values changed (the topic pages name title, kind and updateDate name, source and updatedAt). */
fun PageEntity.copy(
    id: String = this.id,
    name: String? = this.title,
    source: String? = this.kind,
    rulePayload: String? = this.rulePayload,
    autoLemmaLanguage: String? = this.autoLemmaLanguage,
    autoLemmaLemma: String? = this.autoLemmaLemma,
    addDate: Instant? = this.addDate,
    updatedAt: Instant? = this.updateDate,
): PageEntity = PageEntity(id, name, source, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updatedAt)
