/*
 * The row and store names that TopicLemmaProcessor's auto-lemma part reads, over the current
 * topic_memberships row (ItemEntity), topics row (PageEntity) and topic store (BookDao).
 */
package unnamed

import app.ciji.data.db.AppDatabase_Impl
import java.time.Instant

/** The word collection a membership links (the processor calls it the source block). */
val ItemEntity.sourceBlockUid: String? get() = wordCollectionId

/** The membership with another id, topic, role or update date; the rest stays. */
fun ItemEntity.copy(
    id: String = this.id,
    pageId: String = this.topicId,
    context: String? = this.role,
    updatedAt: Instant? = this.updateDate,
): ItemEntity = ItemEntity(id, pageId, wordCollectionId, wordCollectionPhraseId, context, origin, confidence, note, addDate, updatedAt)

/** The topic with another update date. */
fun PageEntity.copy(updatedAt: Instant?): PageEntity =
    PageEntity(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updatedAt)

/** Writes the membership, replacing the row with its id. */
fun BookDao.upsertMembership(item: ItemEntity) {
    deleteItem(item.id)
    insertItem(item)
}

/** The memberships of these word collections. */
fun BookDao.membershipsForBlocks(wordCollectionIds: List<String>): List<ItemEntity> = getItemsByIds(wordCollectionIds)

/** The database the store's blocks run on. */
val BookDao.db: AppDatabase_Impl get() = database

/** The JSON object an auto-lemma topic's rule payload is written as (its text is the JSON). */
typealias ChangeState = ChangeInfo

/** JSON primitives of the rule payload. */
object JsonFactory {
    fun string(value: String): JsonElement = JsonValues.ofString(value)

    fun number(value: Number): JsonElement = JsonValues.ofNumber(value)
}
