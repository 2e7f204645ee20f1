/*
 * Runs one of five read-only queries on a connection, chosen by queryId, and turns every result
 * row into a list of TopicMembership, Topic or TopicFeedEntry objects. f is the entry point. It
 * casts its first argument to iw2 and its second to o80. It then calls r to build a fresh instance
 * that carries the same queryId and repository and stores the connection in database. Finally it
 * runs t on that instance with y34.a. t reads database, so it needs an instance made by r. Each
 * query opens a statement, reads all rows, closes the statement and returns the list. Any
 * Throwable is rethrown through sneakyThrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class TopicQuery2 extends AbstractSuspendLambda implements r11 {
    // Selects which of the topic queries this lambda runs.
    public final byte queryId;
    /**
     * Connection used by t. Only r sets it, right after construction; instances built any other
     * way keep it null.
     */
    public Object database;
    /**
     * Carried unchanged into every instance r creates.
     */
    public final BookDao repository;

    /**
     * Passes 2 and the continuation to AbstractSuspendLambda. Any byte is accepted for queryId,
     * and t treats every value outside 0 to 3 the same as 4.
     */
    public TopicQuery2(BookDao bookDao, o80 continuation, byte b) {
        super(2, continuation);
        this.queryId = b;
        this.repository = bookDao;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object objInvokeSuspend;
        Object objInvokeSuspend2;
        Object objInvokeSuspend3;
        Object objInvokeSuspend4;
        Object objInvokeSuspend5;
        byte b = this.queryId;
        y34 unit = y34.a;
        // Every branch does the same thing. r copies the current queryId, so the switch in t, not
        // this one, decides which query runs. The value from t is returned as is.
        switch (b) {
            case 0:
                objInvokeSuspend5 = ((TopicQuery2) r((o80) obj2, (iw2) obj)).t(unit);
                return objInvokeSuspend5;
            case 1:
                objInvokeSuspend4 = ((TopicQuery2) r((o80) obj2, (iw2) obj)).t(unit);
                return objInvokeSuspend4;
            case 2:
                objInvokeSuspend3 = ((TopicQuery2) r((o80) obj2, (iw2) obj)).t(unit);
                return objInvokeSuspend3;
            case 3:
                objInvokeSuspend2 = ((TopicQuery2) r((o80) obj2, (iw2) obj)).t(unit);
                return objInvokeSuspend2;
            default:
                objInvokeSuspend = ((TopicQuery2) r((o80) obj2, (iw2) obj)).t(unit);
                return objInvokeSuspend;
        }
    }

    @Override
    public final o80 r(o80 continuation, Object obj) {
        byte b = this.queryId;
        BookDao bookDao = this.repository;
        switch (b) {
            case 0:
                TopicQuery2 topicQuery2 = new TopicQuery2(bookDao, continuation, (byte) 0);
                topicQuery2.database = obj;
                return topicQuery2;
            case 1:
                TopicQuery2 topicQuery22 = new TopicQuery2(bookDao, continuation, (byte) 1);
                topicQuery22.database = obj;
                return topicQuery22;
            case 2:
                TopicQuery2 topicQuery23 = new TopicQuery2(bookDao, continuation, (byte) 2);
                topicQuery23.database = obj;
                return topicQuery23;
            case 3:
                TopicQuery2 topicQuery24 = new TopicQuery2(bookDao, continuation, (byte) 3);
                topicQuery24.database = obj;
                return topicQuery24;
            default:
                TopicQuery2 topicQuery25 = new TopicQuery2(bookDao, continuation, (byte) 4);
                topicQuery25.database = obj;
                return topicQuery25;
        }
    }

    /**
     * Dispatches on queryId. 0 and 2 read topic_memberships, 1 and 3 read topics, and every other
     * value reads topic_feed_entries. Cases 0 and 1 sort by id. Cases 2 and 3 have no ORDER BY, so
     * their row order is left to SQLite.
     */
    @Override
    public final Object t(Object obj) {
        try {
            byte b = this.queryId;
            // If database is still null, this cast succeeds and the first connection.D call throws
            // NullPointerException, which the catch below rethrows.
            iw2 connection = (iw2) this.database;
            switch (b) {
                case 0: {
                    // g33.N is called on the resumed value before any database work, in every
                    // branch.
                    g33.N(obj);
                    kw2 statement = connection.D("SELECT * FROM topic_memberships ORDER BY id ASC");
                    ArrayList<TopicMembership> list;
                    try {
                        // h92.x looks up each column by name once per query, before the row loop,
                        // so the code does not depend on the column order that SELECT * returns.
                        int idIndex = h92.x(statement, "id");
                        int topicIdIndex = h92.x(statement, "topicId");
                        int wordCollectionIdIndex = h92.x(statement, "wordCollectionId");
                        int wordCollectionPhraseIdIndex = h92.x(statement, "wordCollectionPhraseId");
                        int roleIndex = h92.x(statement, "role");
                        int originIndex = h92.x(statement, "origin");
                        int confidenceIndex = h92.x(statement, "confidence");
                        int noteIndex = h92.x(statement, "note");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        list = new ArrayList<>();
                        // statement.A() is called before each row, and the loop ends when it
                        // returns false. An empty table gives an empty list, not null.
                        while (statement.A()) {
                            // id and topicId are read without an isNull check, unlike the optional
                            // columns below.
                            String id = statement.d(idIndex);
                            String topicId = statement.d(topicIdIndex);
                            // Optional text columns are read only when isNull is false, so SQL
                            // NULL becomes a Java null.
                            String wordCollectionId = statement.isNull(wordCollectionIdIndex) ? null : statement.d(wordCollectionIdIndex);
                            String wordCollectionPhraseId = statement.isNull(wordCollectionPhraseIdIndex) ? null : statement.d(wordCollectionPhraseIdIndex);
                            String role = statement.isNull(roleIndex) ? null : statement.d(roleIndex);
                            String origin = statement.isNull(originIndex) ? null : statement.d(originIndex);
                            // confidence has no isNull guard and goes into a primitive double, so
                            // it is never null in a TopicMembership.
                            double confidence = statement.getDouble(confidenceIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.d(noteIndex);
                            Long addMillis;
                            // A NULL addDate passes null to DateConverters.toInstant. Otherwise
                            // the stored long is boxed and converted. updateDate takes the same
                            // path.
                            if (statement.isNull(addDateIndex)) {
                                addMillis = null;
                            } else {
                                addMillis = Long.valueOf(statement.getLong(addDateIndex));
                            }
                            Instant addDate = DateConverters.toInstant(addMillis);
                            Long updateMillis;
                            if (statement.isNull(updateDateIndex)) {
                                updateMillis = null;
                            } else {
                                updateMillis = Long.valueOf(statement.getLong(updateDateIndex));
                            }
                            Instant updateDate = DateConverters.toInstant(updateMillis);
                            list.add(new TopicMembership(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate));
                        }
                    } finally {
                        // Runs even when reading a row throws, so the statement is closed before
                        // the list is returned or the error leaves t.
                        statement.close();
                    }
                    // Rows appear in the order the statement yielded them, here id ascending.
                    return list;
                }
                case 1: {
                    g33.N(obj);
                    // Reads every topic sorted by id. Only id is read without a null check; every
                    // other text column may be null.
                    kw2 statement = connection.D("SELECT * FROM topics ORDER BY id ASC");
                    ArrayList<Topic> list;
                    try {
                        int idIndex = h92.x(statement, "id");
                        int titleIndex = h92.x(statement, "title");
                        int kindIndex = h92.x(statement, "kind");
                        int rulePayloadIndex = h92.x(statement, "rulePayload");
                        int autoLemmaLanguageIndex = h92.x(statement, "autoLemmaLanguage");
                        int autoLemmaLemmaIndex = h92.x(statement, "autoLemmaLemma");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        list = new ArrayList<>();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.d(titleIndex);
                            String kind = statement.isNull(kindIndex) ? null : statement.d(kindIndex);
                            String rulePayload = statement.isNull(rulePayloadIndex) ? null : statement.d(rulePayloadIndex);
                            String autoLemmaLanguage = statement.isNull(autoLemmaLanguageIndex) ? null : statement.d(autoLemmaLanguageIndex);
                            String autoLemmaLemma = statement.isNull(autoLemmaLemmaIndex) ? null : statement.d(autoLemmaLemmaIndex);
                            Long addMillis;
                            if (statement.isNull(addDateIndex)) {
                                addMillis = null;
                            } else {
                                addMillis = Long.valueOf(statement.getLong(addDateIndex));
                            }
                            Instant addDate = DateConverters.toInstant(addMillis);
                            Long updateMillis;
                            if (statement.isNull(updateDateIndex)) {
                                updateMillis = null;
                            } else {
                                updateMillis = Long.valueOf(statement.getLong(updateDateIndex));
                            }
                            Instant updateDate = DateConverters.toInstant(updateMillis);
                            list.add(new Topic(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    g33.N(obj);
                    // Same mapping as case 0 but with no ORDER BY, so callers cannot rely on the
                    // row order.
                    kw2 statement = connection.D("SELECT * FROM topic_memberships");
                    ArrayList<TopicMembership> list;
                    try {
                        int idIndex = h92.x(statement, "id");
                        int topicIdIndex = h92.x(statement, "topicId");
                        int wordCollectionIdIndex = h92.x(statement, "wordCollectionId");
                        int wordCollectionPhraseIdIndex = h92.x(statement, "wordCollectionPhraseId");
                        int roleIndex = h92.x(statement, "role");
                        int originIndex = h92.x(statement, "origin");
                        int confidenceIndex = h92.x(statement, "confidence");
                        int noteIndex = h92.x(statement, "note");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        list = new ArrayList<>();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String topicId = statement.d(topicIdIndex);
                            String wordCollectionId = statement.isNull(wordCollectionIdIndex) ? null : statement.d(wordCollectionIdIndex);
                            String wordCollectionPhraseId = statement.isNull(wordCollectionPhraseIdIndex) ? null : statement.d(wordCollectionPhraseIdIndex);
                            String role = statement.isNull(roleIndex) ? null : statement.d(roleIndex);
                            String origin = statement.isNull(originIndex) ? null : statement.d(originIndex);
                            double confidence = statement.getDouble(confidenceIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.d(noteIndex);
                            Long addMillis;
                            if (statement.isNull(addDateIndex)) {
                                addMillis = null;
                            } else {
                                addMillis = Long.valueOf(statement.getLong(addDateIndex));
                            }
                            Instant addDate = DateConverters.toInstant(addMillis);
                            Long updateMillis;
                            if (statement.isNull(updateDateIndex)) {
                                updateMillis = null;
                            } else {
                                updateMillis = Long.valueOf(statement.getLong(updateDateIndex));
                            }
                            Instant updateDate = DateConverters.toInstant(updateMillis);
                            list.add(new TopicMembership(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    g33.N(obj);
                    // Same mapping as case 1, again without ORDER BY.
                    kw2 statement = connection.D("SELECT * FROM topics");
                    ArrayList<Topic> list;
                    try {
                        int idIndex = h92.x(statement, "id");
                        int titleIndex = h92.x(statement, "title");
                        int kindIndex = h92.x(statement, "kind");
                        int rulePayloadIndex = h92.x(statement, "rulePayload");
                        int autoLemmaLanguageIndex = h92.x(statement, "autoLemmaLanguage");
                        int autoLemmaLemmaIndex = h92.x(statement, "autoLemmaLemma");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        list = new ArrayList<>();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.d(titleIndex);
                            String kind = statement.isNull(kindIndex) ? null : statement.d(kindIndex);
                            String rulePayload = statement.isNull(rulePayloadIndex) ? null : statement.d(rulePayloadIndex);
                            String autoLemmaLanguage = statement.isNull(autoLemmaLanguageIndex) ? null : statement.d(autoLemmaLanguageIndex);
                            String autoLemmaLemma = statement.isNull(autoLemmaLemmaIndex) ? null : statement.d(autoLemmaLemmaIndex);
                            Long addMillis;
                            if (statement.isNull(addDateIndex)) {
                                addMillis = null;
                            } else {
                                addMillis = Long.valueOf(statement.getLong(addDateIndex));
                            }
                            Instant addDate = DateConverters.toInstant(addMillis);
                            Long updateMillis;
                            if (statement.isNull(updateDateIndex)) {
                                updateMillis = null;
                            } else {
                                updateMillis = Long.valueOf(statement.getLong(updateDateIndex));
                            }
                            Instant updateDate = DateConverters.toInstant(updateMillis);
                            list.add(new Topic(id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Taken for queryId 4 and for any other value outside 0 to 3.
                default: {
                    g33.N(obj);
                    // Entries with sectionRank 0 come before rank 1. Within a rank, the topic with
                    // the later topicSortDate comes first and topicId breaks ties. Inside a topic
                    // the newer itemSortDate comes first, and id decides last.
                    kw2 statement = connection.D("SELECT * FROM topic_feed_entries ORDER BY sectionRank ASC, topicSortDate DESC, topicId ASC, itemSortDate DESC, id ASC");
                    ArrayList<TopicFeedEntry> list;
                    try {
                        int idIndex = h92.x(statement, "id");
                        int topicIdIndex = h92.x(statement, "topicId");
                        int contextIdIndex = h92.x(statement, "contextId");
                        int occurrenceIdIndex = h92.x(statement, "occurrenceId");
                        int sectionRankIndex = h92.x(statement, "sectionRank");
                        int itemSortDateIndex = h92.x(statement, "itemSortDate");
                        int topicSortDateIndex = h92.x(statement, "topicSortDate");
                        list = new ArrayList<>();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String topicId = statement.d(topicIdIndex);
                            // contextId and occurrenceId, like id and topicId, are read without an
                            // isNull check. Only the two dates are treated as nullable here.
                            String contextId = statement.d(contextIdIndex);
                            String occurrenceId = statement.d(occurrenceIdIndex);
                            // sectionRank is read as a long and cast to int, which keeps only the
                            // low 32 bits: a stored 4294967297 (2^32 + 1) becomes 1.
                            int sectionRank = (int) statement.getLong(sectionRankIndex);
                            Long itemSortMillis;
                            if (statement.isNull(itemSortDateIndex)) {
                                itemSortMillis = null;
                            } else {
                                itemSortMillis = Long.valueOf(statement.getLong(itemSortDateIndex));
                            }
                            // A NULL itemSortDate or topicSortDate reaches
                            // DateConverters.toInstant as null.
                            Instant itemSortDate = DateConverters.toInstant(itemSortMillis);
                            Long topicSortMillis;
                            if (statement.isNull(topicSortDateIndex)) {
                                topicSortMillis = null;
                            } else {
                                topicSortMillis = Long.valueOf(statement.getLong(topicSortDateIndex));
                            }
                            Instant topicSortDate = DateConverters.toInstant(topicSortMillis);
                            list.add(new TopicFeedEntry(id, topicId, contextId, occurrenceId, sectionRank, itemSortDate, topicSortDate));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and this throw only satisfies the compiler. T is inferred
            // as RuntimeException here, so checked exceptions leave t without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from the statement without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable,
        // checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
