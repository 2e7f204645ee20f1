/*
 * Runs one of four read queries on a SqlConnection, keyed by the key string and picked by variant:
 * 0 lists auto.lemma topics for the English lemma key, 1 finds the topic whose id is key, 2 lists
 * that topic's feed entries and any other variant lists its memberships. invoke never runs the
 * receiving instance; it calls create for a fresh copy bound to the connection and continuation,
 * then runs that copy's invokeSuspend. Each query maps rows to entity objects, turning stored
 * millisecond dates into Instant values, and closes its statement whether or not mapping throws.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class TopicQuery extends SuspendLambda implements Function2 {

   /**
    * Set only by create; invokeSuspend casts it to SqlConnection, so a copy must receive it before
    * it runs.
    */
   public Object database;
   /**
    * 0 to 2 select specific queries; any other value runs the membership query, and create turns
    * such values into 3.
    */
   public final byte variant;
   public final String key;
   public final BookDao repository;

   /**
    * Passes arity 2 to the superclass, matching the connection and continuation that invoke takes.
    */
   public TopicQuery(String key, BookDao repository, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.key = key;
      this.repository = repository;
   }

   @Override
   public final Object invoke(final Object obj, final Object obj1) {
      byte value = this.variant;
      Unit that = Unit.INSTANCE;
      SqlConnection connection = (SqlConnection)obj;
      Continuation arg = (Continuation)obj1;
      switch (value) {
         case 0:
            // All four branches are identical; the copy keeps this variant, so the switch in
            // invokeSuspend is what picks the query.
            return ((TopicQuery)create(arg, connection)).invokeSuspend(that);
         case 1:
            return ((TopicQuery)create(arg, connection)).invokeSuspend(that);
         case 2:
            return ((TopicQuery)create(arg, connection)).invokeSuspend(that);
         default:
            return ((TopicQuery)create(arg, connection)).invokeSuspend(that);
      }
   }

   @Override
   public final Continuation create(final Continuation continuation, final Object obj) {
      byte value = this.variant;
      // key and repository pass unchanged into each copy, so every copy queries with the same key.
      BookDao repository = this.repository;
      String key = this.key;
      switch (value) {
         case 0: {
            TopicQuery query = new TopicQuery(key, repository, continuation, (byte)0);
            // The connection is stored on the copy, leaving this instance's own database field
            // untouched.
            query.database = obj;
            return query;
         }
         case 1: {
            TopicQuery query = new TopicQuery(key, repository, continuation, (byte)1);
            query.database = obj;
            return query;
         }
         case 2: {
            TopicQuery query = new TopicQuery(key, repository, continuation, (byte)2);
            query.database = obj;
            return query;
         }
         default: {
            TopicQuery query = new TopicQuery(key, repository, continuation, (byte)3);
            query.database = obj;
            return query;
         }
      }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      try {
         byte value = this.variant;
         String key = this.key;
         SqlConnection database = (SqlConnection)this.database;
         switch (value) {
            case 0: {
               // Rethrows if the incoming result is a failure, before any SQL runs.
               ResultKt.throwOnFailure(result);
               // The kind filter is a literal in the SQL, so only topics of kind auto.lemma can
               // match.
               SqliteStatement statement = database.prepare("SELECT * FROM topics WHERE kind = 'auto.lemma' AND autoLemmaLanguage = ? AND autoLemmaLemma = ? ORDER BY addDate ASC, id ASC");
               ArrayList list;
               try {
                  // Parameters are 1-based: 1 binds the fixed language "en" and 2 binds key as the
                  // lemma.
                  statement.bindText("en", 1);
                  statement.bindText(key, 2);
                  // Columns are looked up by name, so the mapping does not depend on the column
                  // order that SELECT * returns.
                  int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                  int titleColumn = CursorUtil.getColumnIndexOrThrow(statement, "title");
                  int kindColumn = CursorUtil.getColumnIndexOrThrow(statement, "kind");
                  int rulePayloadColumn = CursorUtil.getColumnIndexOrThrow(statement, "rulePayload");
                  int languageColumn = CursorUtil.getColumnIndexOrThrow(statement, "autoLemmaLanguage");
                  int lemmaColumn = CursorUtil.getColumnIndexOrThrow(statement, "autoLemmaLemma");
                  int addDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "addDate");
                  int updateDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "updateDate");
                  list = new ArrayList<>();
                  // Rows arrive ordered by addDate and then id, so ties on add date come back in
                  // id order, and the list keeps that order.
                  while (statement.step()) {
                     String id = statement.getText(idColumn);
                     // id is read without a null check, while the other text columns become null
                     // when stored as NULL.
                     String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                     String kind = statement.isNull(kindColumn) ? null : statement.getText(kindColumn);
                     String rulePayload = statement.isNull(rulePayloadColumn) ? null : statement.getText(rulePayloadColumn);
                     String language = statement.isNull(languageColumn) ? null : statement.getText(languageColumn);
                     String lemma = statement.isNull(lemmaColumn) ? null : statement.getText(lemmaColumn);
                     Long addMillis;
                     // Checked first so a NULL date reaches DateConverter.toInstant as null rather
                     // than being read as a number.
                     if (statement.isNull(addDateColumn)) {
                        addMillis = null;
                     } else {
                        addMillis = statement.getLong(addDateColumn);
                     }

                     Instant addDate = DateConverter.toInstant(addMillis);
                     Long updateMillis;
                     if (statement.isNull(updateDateColumn)) {
                        updateMillis = null;
                     } else {
                        updateMillis = statement.getLong(updateDateColumn);
                     }

                     Instant updateDate = DateConverter.toInstant(updateMillis);
                     list.add(new PageEntity(id, title, kind, rulePayload, language, lemma, addDate, updateDate));
                  }
               } finally {
                  // Runs even when binding, column lookup or mapping throws.
                  statement.close();
               }

               // The list is empty, not null, when no topic matches.
               return list;
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               // LIMIT 1 allows at most one row, so a single step is enough.
               SqliteStatement statement = database.prepare("SELECT * FROM topics WHERE id = ? LIMIT 1");
               PageEntity entity;
               try {
                  statement.bindText(key, 1);
                  int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                  int titleColumn = CursorUtil.getColumnIndexOrThrow(statement, "title");
                  int kindColumn = CursorUtil.getColumnIndexOrThrow(statement, "kind");
                  int rulePayloadColumn = CursorUtil.getColumnIndexOrThrow(statement, "rulePayload");
                  int languageColumn = CursorUtil.getColumnIndexOrThrow(statement, "autoLemmaLanguage");
                  int lemmaColumn = CursorUtil.getColumnIndexOrThrow(statement, "autoLemmaLemma");
                  int addDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "addDate");
                  int updateDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "updateDate");
                  if (statement.step()) {
                     String id = statement.getText(idColumn);
                     String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                     String kind = statement.isNull(kindColumn) ? null : statement.getText(kindColumn);
                     String rulePayload = statement.isNull(rulePayloadColumn) ? null : statement.getText(rulePayloadColumn);
                     String language = statement.isNull(languageColumn) ? null : statement.getText(languageColumn);
                     String lemma = statement.isNull(lemmaColumn) ? null : statement.getText(lemmaColumn);
                     Long addMillis;
                     if (statement.isNull(addDateColumn)) {
                        addMillis = null;
                     } else {
                        addMillis = statement.getLong(addDateColumn);
                     }

                     Instant addDate = DateConverter.toInstant(addMillis);
                     Long updateMillis;
                     if (statement.isNull(updateDateColumn)) {
                        updateMillis = null;
                     } else {
                        updateMillis = statement.getLong(updateDateColumn);
                     }

                     Instant updateDate = DateConverter.toInstant(updateMillis);
                     entity = new PageEntity(id, title, kind, rulePayload, language, lemma, addDate, updateDate);
                  } else {
                     // No matching row yields null rather than an exception.
                     entity = null;
                  }
               } finally {
                  statement.close();
               }

               return entity;
            }
            case 2: {
               ResultKt.throwOnFailure(result);
               // There is no ORDER BY, so the list keeps whatever order the database returns.
               SqliteStatement statement = database.prepare("SELECT * FROM topic_feed_entries WHERE topicId = ?");
               ArrayList list;
               try {
                  statement.bindText(key, 1);
                  int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                  int topicIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "topicId");
                  int contextIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "contextId");
                  int occurrenceIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "occurrenceId");
                  int sectionRankColumn = CursorUtil.getColumnIndexOrThrow(statement, "sectionRank");
                  int itemSortDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "itemSortDate");
                  int topicSortDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "topicSortDate");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idColumn);
                     // Every text column of a feed entry is read without a null check, unlike the
                     // topic queries.
                     String topicId = statement.getText(topicIdColumn);
                     String contextId = statement.getText(contextIdColumn);
                     String occurrenceId = statement.getText(occurrenceIdColumn);
                     // sectionRank is read as a long and narrowed to int, keeping only the low 32
                     // bits of an out-of-range value.
                     int sectionRank = (int)statement.getLong(sectionRankColumn);
                     Long itemSortMillis;
                     if (statement.isNull(itemSortDateColumn)) {
                        itemSortMillis = null;
                     } else {
                        itemSortMillis = statement.getLong(itemSortDateColumn);
                     }

                     Instant itemSortDate = DateConverter.toInstant(itemSortMillis);
                     Long topicSortMillis;
                     if (statement.isNull(topicSortDateColumn)) {
                        topicSortMillis = null;
                     } else {
                        topicSortMillis = statement.getLong(topicSortDateColumn);
                     }

                     Instant topicSortDate = DateConverter.toInstant(topicSortMillis);
                     list.add(new IdEntity(id, topicId, contextId, occurrenceId, sectionRank, itemSortDate, topicSortDate));
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
            default: {
               ResultKt.throwOnFailure(result);
               // Reached for every variant other than 0, 1 and 2.
               SqliteStatement statement = database.prepare("SELECT * FROM topic_memberships WHERE topicId = ?");
               ArrayList list;
               try {
                  // The same key is the topic id here and in variants 1 and 2, and the lemma in
                  // variant 0.
                  statement.bindText(key, 1);
                  int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                  int topicIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "topicId");
                  int collectionIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "wordCollectionId");
                  int phraseIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "wordCollectionPhraseId");
                  int roleColumn = CursorUtil.getColumnIndexOrThrow(statement, "role");
                  int originColumn = CursorUtil.getColumnIndexOrThrow(statement, "origin");
                  int confidenceColumn = CursorUtil.getColumnIndexOrThrow(statement, "confidence");
                  int noteColumn = CursorUtil.getColumnIndexOrThrow(statement, "note");
                  int addDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "addDate");
                  int updateDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "updateDate");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idColumn);
                     String topicId = statement.getText(topicIdColumn);
                     String collectionId = statement.isNull(collectionIdColumn) ? null : statement.getText(collectionIdColumn);
                     String phraseId = statement.isNull(phraseIdColumn) ? null : statement.getText(phraseIdColumn);
                     String role = statement.isNull(roleColumn) ? null : statement.getText(roleColumn);
                     String origin = statement.isNull(originColumn) ? null : statement.getText(originColumn);
                     // confidence is read directly with no null check, unlike the nullable text
                     // and date columns around it.
                     double confidence = statement.getDouble(confidenceColumn);
                     String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                     Long addMillis;
                     if (statement.isNull(addDateColumn)) {
                        addMillis = null;
                     } else {
                        addMillis = statement.getLong(addDateColumn);
                     }

                     Instant addDate = DateConverter.toInstant(addMillis);
                     Long updateMillis;
                     if (statement.isNull(updateDateColumn)) {
                        updateMillis = null;
                     } else {
                        updateMillis = statement.getLong(updateDateColumn);
                     }

                     Instant updateDate = DateConverter.toInstant(updateMillis);
                     list.add(
                        new ItemEntity(id, topicId, collectionId, phraseId, role, origin, confidence, note, addDate, updateDate)
                     );
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows anything thrown above unchanged, checked exceptions included, without wrapping
         // it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
