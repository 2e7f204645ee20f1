/*
 * Runs one of four single-argument reads against the word tables on a database connection and maps
 * the rows into objects. The byte queryType picks the query: 0 lists collections for a word
 * context, 1 loads one collection by id, 2 lists a collection's definitions, and any other value
 * lists a collection's phrases. r makes a new instance with the same argument and type that holds
 * the connection, and f does that and then runs t at once. Each branch prepares a statement, binds
 * argument to its only placeholder, reads columns by index and closes the statement in a finally
 * block.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class WordCollectionQuery extends AbstractSuspendLambda implements r11 {

    /**
     * Set only by r; t casts it to the connection it queries, so t needs an instance made by r.
     */
    public Object database;
    /**
     * Selects the branch in t; r carries it over to the copy it creates, so the copy runs the same
     * query.
     */
    public final byte queryType;
    public final WordCollectionRepository dao;
    public final String argument;

    public WordCollectionQuery(String argument, WordCollectionRepository dao, o80 continuation, byte queryType) {
        super(2, continuation);
        this.queryType = queryType;
        this.argument = argument;
        this.dao = dao;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // All branches do the same thing: make a fresh instance bound to the connection and
        // continuation, then run its body with the unit value.
        byte byteValue = this.queryType;
        y34 unit = y34.a;
        iw2 connectionUsed = (iw2) obj;
        o80 observerAdapter = (o80) obj2;
        switch (byteValue) {
            case 0:
                return ((WordCollectionQuery) r(observerAdapter, connectionUsed)).t(unit);
            case 1:
                return ((WordCollectionQuery) r(observerAdapter, connectionUsed)).t(unit);
            case 2:
                return ((WordCollectionQuery) r(observerAdapter, connectionUsed)).t(unit);
        }
        return ((WordCollectionQuery) r(observerAdapter, connectionUsed)).t(unit);
    }

    @Override
    public final o80 r(o80 continuation, Object obj) {
        // The new instance keeps argument, dao and queryType, gets the given continuation, and
        // stores obj as its database; this object is left unchanged.
        byte b = this.queryType;
        WordCollectionRepository wordCollectionRepository = this.dao;
        String str = this.argument;
        switch (b) {
            case 0:
                WordCollectionQuery query0 = new WordCollectionQuery(str, wordCollectionRepository, continuation, (byte) 0);
                query0.database = obj;
                return query0;
            case 1:
                WordCollectionQuery query1 = new WordCollectionQuery(str, wordCollectionRepository, continuation, (byte) 1);
                query1.database = obj;
                return query1;
            case 2:
                WordCollectionQuery query2 = new WordCollectionQuery(str, wordCollectionRepository, continuation, (byte) 2);
                query2.database = obj;
                return query2;
        }
        // Any type other than 0, 1 or 2 is normalised to 3 in the copy, which t still handles in
        // its default branch.
        WordCollectionQuery query3 = new WordCollectionQuery(str, wordCollectionRepository, continuation, (byte) 3);
        query3.database = obj;
        return query3;
    }

    @Override
    public final Object t(Object obj) {
        try {
            byte type = this.queryType;
            String str = this.argument;
            // The connection is read once before the switch; every branch runs its statement on
            // it.
            iw2 connection = (iw2) this.database;
            switch (type) {
                case 0: {
                    // g33.N is applied to the resume value before any statement is prepared, in
                    // each branch alike.
                    g33.N(obj);
                    // Rows are sorted by highlightStart and then by id, so rows with the same
                    // start still come back in a fixed order.
                    kw2 statement = connection.D("SELECT * FROM word_collections WHERE wordContextId = ? ORDER BY highlightStart ASC, id ASC");
                    try {
                        // The argument is bound to placeholder 1; the index is 1-based, and this
                        // query has a single placeholder.
                        statement.c(str, 1);
                        // Column indexes are looked up by name once, before the loop, and then
                        // reused for every row.
                        int idIndex = h92.x(statement, "id");
                        int wordIndex = h92.x(statement, "word");
                        int highlightStartIndex = h92.x(statement, "highlightStart");
                        int highlightLengthIndex = h92.x(statement, "highlightLength");
                        int noteIndex = h92.x(statement, "note");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        int wordContextIdIndex = h92.x(statement, "wordContextId");
                        int reviewIntervalIndex = h92.x(statement, "userReviewIntervalDays");
                        ArrayList arrayList = new ArrayList();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            // Nullable columns are checked with isNull first, so a SQL NULL
                            // becomes a Java null instead of a default value.
                            String word = statement.isNull(wordIndex) ? null : statement.d(wordIndex);
                            // The long read is cast to int; values outside the int range would
                            // wrap around.
                            int highlightStart = (int) statement.getLong(highlightStartIndex);
                            int highlightLength = (int) statement.getLong(highlightLengthIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.d(noteIndex);
                            // A missing date gives a null Long, which is passed to
                            // InstantConverter.toInstant like any other value.
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = InstantConverter.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = InstantConverter.toInstant(updateMillis);
                            String wordContextId = statement.d(wordContextIdIndex);
                            Integer reviewIntervalDays = statement.isNull(reviewIntervalIndex) ? null : Integer.valueOf((int) statement.getLong(reviewIntervalIndex));
                            arrayList.add(new LogEntry(id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, reviewIntervalDays));
                        }
                        // With no matching rows, the result is an empty list, not null.
                        return arrayList;
                    } finally {
                        // The statement is closed whether the rows were read fully or an exception
                        // was thrown partway.
                        statement.close();
                    }
                }
                case 1: {
                    g33.N(obj);
                    // LIMIT 1 together with the single if below means at most one row is read;
                    // with no match the result is null.
                    kw2 statement = connection.D("SELECT * FROM word_collections WHERE id = ? LIMIT 1");
                    try {
                        statement.c(str, 1);
                        int idIndex = h92.x(statement, "id");
                        int wordIndex = h92.x(statement, "word");
                        int highlightStartIndex = h92.x(statement, "highlightStart");
                        int highlightLengthIndex = h92.x(statement, "highlightLength");
                        int noteIndex = h92.x(statement, "note");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        int wordContextIdIndex = h92.x(statement, "wordContextId");
                        int reviewIntervalIndex = h92.x(statement, "userReviewIntervalDays");
                        LogEntry logEntry = null;
                        // reviewIntervalDays starts as null and is replaced only when the column
                        // is not NULL.
                        Integer reviewIntervalDays = null;
                        if (statement.A()) {
                            String id = statement.d(idIndex);
                            String word = statement.isNull(wordIndex) ? null : statement.d(wordIndex);
                            int highlightStart = (int) statement.getLong(highlightStartIndex);
                            int highlightLength = (int) statement.getLong(highlightLengthIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.d(noteIndex);
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = InstantConverter.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = InstantConverter.toInstant(updateMillis);
                            String wordContextId = statement.d(wordContextIdIndex);
                            if (!statement.isNull(reviewIntervalIndex)) {
                                reviewIntervalDays = Integer.valueOf((int) statement.getLong(reviewIntervalIndex));
                            }
                            logEntry = new LogEntry(id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, reviewIntervalDays);
                        }
                        return logEntry;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    g33.N(obj);
                    // Backticks quote order because it is an SQL keyword; definitions come back
                    // sorted by that column and then by id.
                    kw2 statement = connection.D("SELECT * FROM word_definitions WHERE wordCollectionId = ? ORDER BY `order` ASC, id ASC");
                    try {
                        statement.c(str, 1);
                        int idIndex = h92.x(statement, "id");
                        int wordIndex = h92.x(statement, "word");
                        int vendorIndex = h92.x(statement, "vendor");
                        int categoryIndex = h92.x(statement, "category");
                        int definitionIndex = h92.x(statement, "definition");
                        int phoneticIndex = h92.x(statement, "phonetic");
                        int phoneticUkIndex = h92.x(statement, "phoneticUK");
                        int phoneticUsIndex = h92.x(statement, "phoneticUS");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        int wordCollectionIdIndex = h92.x(statement, "wordCollectionId");
                        int orderIndex = h92.x(statement, "order");
                        int stateIndex = h92.x(statement, "state");
                        int langIndex = h92.x(statement, "lang");
                        ArrayList arrayList = new ArrayList();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String word = statement.isNull(wordIndex) ? null : statement.d(wordIndex);
                            String vendor = statement.isNull(vendorIndex) ? null : statement.d(vendorIndex);
                            Integer category = statement.isNull(categoryIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIndex));
                            String definition = statement.isNull(definitionIndex) ? null : statement.d(definitionIndex);
                            String phonetic = statement.isNull(phoneticIndex) ? null : statement.d(phoneticIndex);
                            String phoneticUk = statement.isNull(phoneticUkIndex) ? null : statement.d(phoneticUkIndex);
                            String phoneticUs = statement.isNull(phoneticUsIndex) ? null : statement.d(phoneticUsIndex);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = InstantConverter.toInstant(updateMillis);
                            String wordCollectionId = statement.d(wordCollectionIdIndex);
                            // order is kept as a nullable Long, with no int cast, unlike the other
                            // numeric columns.
                            Long order = statement.isNull(orderIndex) ? null : Long.valueOf(statement.getLong(orderIndex));
                            Integer state = statement.isNull(stateIndex) ? null : Integer.valueOf((int) statement.getLong(stateIndex));
                            String lang = statement.isNull(langIndex) ? null : statement.d(langIndex);
                            arrayList.add(new DictionaryItem(id, word, vendor, category, definition, phonetic, phoneticUk, phoneticUs, updateDate, wordCollectionId, order, state, lang));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Handles queryType 3 and any other value not matched above, reading the phrase
                // table by wordCollectionId.
                default: {
                    g33.N(obj);
                    kw2 statement = connection.D("SELECT * FROM word_collection_phrases WHERE wordCollectionId = ? ORDER BY highlightStart ASC, id ASC");
                    try {
                        statement.c(str, 1);
                        int idIndex = h92.x(statement, "id");
                        int wordIndex = h92.x(statement, "word");
                        int highlightStartIndex = h92.x(statement, "highlightStart");
                        int highlightLengthIndex = h92.x(statement, "highlightLength");
                        int noteIndex = h92.x(statement, "note");
                        int addDateIndex = h92.x(statement, "addDate");
                        int updateDateIndex = h92.x(statement, "updateDate");
                        int wordCollectionIdIndex = h92.x(statement, "wordCollectionId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.A()) {
                            String id = statement.d(idIndex);
                            String word = statement.isNull(wordIndex) ? null : statement.d(wordIndex);
                            int highlightStart = (int) statement.getLong(highlightStartIndex);
                            int highlightLength = (int) statement.getLong(highlightLengthIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.d(noteIndex);
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = InstantConverter.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            // Phrase rows have no review interval column, so AuthorRecord is built
                            // from eight values; the wordCollectionId column is read last, inline.
                            arrayList.add(new AuthorRecord(id, word, highlightStart, highlightLength, note, addDate, InstantConverter.toInstant(updateMillis), statement.d(wordCollectionIdIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves t unchanged in type, with no wrapper
            // around it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // as-is; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
