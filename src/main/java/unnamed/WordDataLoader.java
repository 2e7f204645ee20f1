/*
 * A suspending lambda that reads one whole table through a SqlConnection and returns its rows as a
 * list of record objects, with the query chosen by stateIndex. invoke never runs the receiving
 * instance: r makes a fresh copy with the same stateIndex and wordDao and stores the connection in
 * database, and invokeSuspend on that copy does the work. There each case prepares a SELECT,
 * resolves column positions by name, steps through all rows building one record per row, and
 * closes the statement in a finally block. Indexes 0 and 4 read word_definitions into
 * DictionaryItem, 1 and 3 read word_collections into LogEntry, and 2 and every other value read
 * word_collection_phrases into AuthorRecord; paired cases differ only in row order.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class WordDataLoader extends SuspendLambda implements Function2 {
    /**
     * Set only on the copies that r builds, and read by invokeSuspend as the SqlConnection; on an
     * instance built directly by the constructor it stays null.
     */
    public Object database;
    /**
     * Selects the query; 0 to 4 have their own case, and any other value takes the default,
     * word_collection_phrases ordered by highlightStart.
     */
    public final byte stateIndex;
    /**
     * Carried unchanged into every copy r makes.
     */
    public final WordCollectionRepository wordDao;

    public WordDataLoader(WordCollectionRepository wordDao, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.wordDao = wordDao;
    }

    /**
     * Every branch is the same: the arguments are cast to a connection and a continuation, a copy
     * is built by r, and the list that the copy's invokeSuspend returns is passed straight back,
     * so one instance can be invoked many times without its own fields changing.
     */
    @Override
    public final Object invoke(Object connection, Object completion) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a SqlConnection fails here with ClassCastException before
        // any copy is made.
        SqlConnection sqlConnection = (SqlConnection) connection;
        Continuation continuation = (Continuation) completion;
        switch (stateIndex) {
            case 0:
                // r keeps the stateIndex, so the copy's invokeSuspend takes the same case as this
                // switch.
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
            case 1:
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
            case 2:
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
            case 3:
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
            case 4:
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
            default:
                return ((WordDataLoader) r(continuation, sqlConnection)).invokeSuspend(unit);
        }
    }

    /**
     * Builds the runnable copy: a new loader with this stateIndex and wordDao, resumed through the
     * given continuation, with the connection kept in database.
     */
    @Override
    public final Continuation r(Continuation continuation, Object database) {
        byte stateIndex = this.stateIndex;
        WordCollectionRepository wordDao = this.wordDao;
        switch (stateIndex) {
            case 0:
                WordDataLoader copy0 = new WordDataLoader(wordDao, continuation, (byte) 0);
                // Assigned after construction because the constructor takes no connection;
                // invokeSuspend casts this field back to SqlConnection.
                copy0.database = database;
                return copy0;
            case 1:
                WordDataLoader copy1 = new WordDataLoader(wordDao, continuation, (byte) 1);
                copy1.database = database;
                return copy1;
            case 2:
                WordDataLoader copy2 = new WordDataLoader(wordDao, continuation, (byte) 2);
                copy2.database = database;
                return copy2;
            case 3:
                WordDataLoader copy3 = new WordDataLoader(wordDao, continuation, (byte) 3);
                copy3.database = database;
                return copy3;
            case 4:
                WordDataLoader copy4 = new WordDataLoader(wordDao, continuation, (byte) 4);
                copy4.database = database;
                return copy4;
            // Any stateIndex outside 0 to 4 becomes 5 in the copy, e.g. 9 gives a copy with index
            // 5; both reach the same default query, so the result is unchanged.
            default:
                WordDataLoader copy5 = new WordDataLoader(wordDao, continuation, (byte) 5);
                copy5.database = database;
                return copy5;
        }
    }

    /**
     * The whole body sits in one try, so any Throwable, an SQL failure or a cast error alike,
     * leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (stateIndex) {
                case 0:
                    // The connection comes from the field that r filled in, not from a parameter.
                    SqlConnection db = (SqlConnection) database;
                    g33.N(result);

                    // Case 0 reads every word_definitions row in ascending id order; the statement
                    // is prepared before the try, so if prepare throws there is nothing to close.
                    SqliteStatement stmt = db.prepare("SELECT * FROM word_definitions ORDER BY id ASC");
                    try {
                        // The thirteen column positions are looked up by name once, before any row
                        // is read, and then reused for every row.
                        int idIdx = h92.x(stmt, "id");
                        int wordIdx = h92.x(stmt, "word");
                        int vendorIdx = h92.x(stmt, "vendor");
                        int categoryIdx = h92.x(stmt, "category");
                        int definitionIdx = h92.x(stmt, "definition");
                        int phoneticIdx = h92.x(stmt, "phonetic");
                        int phoneticUkIdx = h92.x(stmt, "phoneticUK");
                        int phoneticUsIdx = h92.x(stmt, "phoneticUS");
                        int updateDateIdx = h92.x(stmt, "updateDate");
                        int wordCollectionIdIdx = h92.x(stmt, "wordCollectionId");
                        int orderIdx = h92.x(stmt, "order");
                        int stateIdx = h92.x(stmt, "state");
                        int langIdx = h92.x(stmt, "lang");

                        // A fresh list per call; with no rows the loop never runs and an empty
                        // list is returned.
                        ArrayList results = new ArrayList();
                        // One record is built and added per row, in the order the query returns
                        // them.
                        while (stmt.step()) {
                            // id is read without an isNull check, as is wordCollectionId below;
                            // every other column goes through isNull first and becomes null when
                            // the column is NULL.
                            String id = stmt.getText(idIdx);
                            String word = stmt.isNull(wordIdx) ? null : stmt.getText(wordIdx);
                            String vendor = stmt.isNull(vendorIdx) ? null : stmt.getText(vendorIdx);
                            // Integer columns are fetched as long and narrowed to int, which wraps
                            // silently: a stored 2147483648 becomes -2147483648.
                            Integer category = stmt.isNull(categoryIdx)
                                    ? null
                                    : Integer.valueOf((int) stmt.getLong(categoryIdx));
                            String definition = stmt.isNull(definitionIdx) ? null : stmt.getText(definitionIdx);
                            String phonetic = stmt.isNull(phoneticIdx) ? null : stmt.getText(phoneticIdx);
                            String phoneticUK = stmt.isNull(phoneticUkIdx) ? null : stmt.getText(phoneticUkIdx);
                            String phoneticUS = stmt.isNull(phoneticUsIdx) ? null : stmt.getText(phoneticUsIdx);
                            Long updateDateRaw = stmt.isNull(updateDateIdx)
                                    ? null
                                    : Long.valueOf(stmt.getLong(updateDateIdx));
                            // The raw long or null is handed to DateConverter.toInstant as is, so
                            // whatever it does with null decides updateDate for rows without a
                            // date.
                            Instant updateDate = DateConverter.toInstant(updateDateRaw);
                            String wordCollectionId = stmt.getText(wordCollectionIdIdx);
                            // order stays a Long, unlike category and state, so it is not
                            // narrowed.
                            Long order = stmt.isNull(orderIdx) ? null : Long.valueOf(stmt.getLong(orderIdx));
                            Integer state = stmt.isNull(stateIdx)
                                    ? null
                                    : Integer.valueOf((int) stmt.getLong(stateIdx));
                            String lang = stmt.isNull(langIdx) ? null : stmt.getText(langIdx);
                            // Fields are passed in the same order as the columns were looked up; a
                            // change to DictionaryItem's parameters must be mirrored here and in
                            // case 4.
                            results.add(new DictionaryItem(
                                    id, word, vendor, category, definition, phonetic, phoneticUK,
                                    phoneticUS, updateDate, wordCollectionId, order, state, lang));
                        }
                        // Returning from inside the try still runs the finally below, so the
                        // statement is closed before the list reaches the caller.
                        return results;
                    } finally {
                        // Runs on a normal return and when reading a row throws, so a failed read
                        // still frees the statement before the outer catch rethrows.
                        stmt.close();
                    }

                case 1:
                    SqlConnection db2 = (SqlConnection) database;
                    g33.N(result);

                    // Case 1 reads every word_collections row in ascending id order into LogEntry
                    // records; case 3 reads the same columns with no ORDER BY.
                    SqliteStatement stmt2 = db2.prepare("SELECT * FROM word_collections ORDER BY id ASC");
                    try {
                        // Column positions are resolved once per query, as in case 0.
                        int idIdx2 = h92.x(stmt2, "id");
                        int wordIdx2 = h92.x(stmt2, "word");
                        int highlightStartIdx2 = h92.x(stmt2, "highlightStart");
                        int highlightLengthIdx2 = h92.x(stmt2, "highlightLength");
                        int noteIdx2 = h92.x(stmt2, "note");
                        int addDateIdx2 = h92.x(stmt2, "addDate");
                        int updateDateIdx2 = h92.x(stmt2, "updateDate");
                        int wordContextIdIdx2 = h92.x(stmt2, "wordContextId");
                        // Nine columns; only word, note, the two dates and userReviewIntervalDays
                        // are checked for NULL, and the rest are read as present.
                        int reviewDaysIdx = h92.x(stmt2, "userReviewIntervalDays");

                        ArrayList results = new ArrayList();
                        while (stmt2.step()) {
                            String id = stmt2.getText(idIdx2);
                            String word2 = stmt2.isNull(wordIdx2) ? null : stmt2.getText(wordIdx2);
                            // highlightStart and highlightLength are read with no NULL check and
                            // narrowed from long to int, so a value past the int range wraps.
                            int highlightStart = (int) stmt2.getLong(highlightStartIdx2);
                            int highlightLength = (int) stmt2.getLong(highlightLengthIdx2);
                            String note = stmt2.isNull(noteIdx2) ? null : stmt2.getText(noteIdx2);
                            Long addDateRaw = stmt2.isNull(addDateIdx2)
                                    ? null
                                    : Long.valueOf(stmt2.getLong(addDateIdx2));
                            Instant addDate = DateConverter.toInstant(addDateRaw);
                            Long updateDateRaw2 = stmt2.isNull(updateDateIdx2)
                                    ? null
                                    : Long.valueOf(stmt2.getLong(updateDateIdx2));
                            Instant updateDate2 = DateConverter.toInstant(updateDateRaw2);
                            String wordContextId = stmt2.getText(wordContextIdIdx2);
                            Integer reviewDays = stmt2.isNull(reviewDaysIdx)
                                    ? null
                                    : Integer.valueOf((int) stmt2.getLong(reviewDaysIdx));
                            // LogEntry takes the nine values in column lookup order, with the two
                            // dates already converted to Instant.
                            results.add(new LogEntry(
                                    id, word2, highlightStart, highlightLength, note, addDate,
                                    updateDate2, wordContextId, reviewDays));
                        }
                        return results;
                    } finally {
                        stmt2.close();
                    }

                case 2:
                    SqlConnection db3 = (SqlConnection) database;
                    g33.N(result);

                    // Case 2 reads every word_collection_phrases row in ascending id order into
                    // AuthorRecord; the default case reads the same table and columns ordered by
                    // highlightStart.
                    SqliteStatement stmt3 = db3.prepare("SELECT * FROM word_collection_phrases ORDER BY id ASC");
                    try {
                        int idIdx3 = h92.x(stmt3, "id");
                        int wordIdx3 = h92.x(stmt3, "word");
                        int highlightStartIdx3 = h92.x(stmt3, "highlightStart");
                        int highlightLengthIdx3 = h92.x(stmt3, "highlightLength");
                        int noteIdx3 = h92.x(stmt3, "note");
                        int addDateIdx3 = h92.x(stmt3, "addDate");
                        int updateDateIdx3 = h92.x(stmt3, "updateDate");
                        // Eight columns: this table has wordCollectionId where word_collections
                        // has wordContextId, and it has no review interval.
                        int wordCollectionIdIdx3 = h92.x(stmt3, "wordCollectionId");

                        ArrayList results = new ArrayList();
                        while (stmt3.step()) {
                            String id = stmt3.getText(idIdx3);
                            String word3 = stmt3.isNull(wordIdx3) ? null : stmt3.getText(wordIdx3);
                            int highlightStart = (int) stmt3.getLong(highlightStartIdx3);
                            int highlightLength = (int) stmt3.getLong(highlightLengthIdx3);
                            String note = stmt3.isNull(noteIdx3) ? null : stmt3.getText(noteIdx3);
                            Long addDateRaw = stmt3.isNull(addDateIdx3)
                                    ? null
                                    : Long.valueOf(stmt3.getLong(addDateIdx3));
                            Instant addDate = DateConverter.toInstant(addDateRaw);
                            Long updateDateRaw2 = stmt3.isNull(updateDateIdx3)
                                    ? null
                                    : Long.valueOf(stmt3.getLong(updateDateIdx3));
                            Instant updateDate = DateConverter.toInstant(updateDateRaw2);
                            // wordCollectionId is read without an isNull check, like id.
                            String wordCollectionId = stmt3.getText(wordCollectionIdIdx3);
                            results.add(new AuthorRecord(
                                    id, word3, highlightStart, highlightLength, note, addDate,
                                    updateDate, wordCollectionId));
                        }
                        return results;
                    } finally {
                        stmt3.close();
                    }

                case 3:
                    SqlConnection db4 = (SqlConnection) database;
                    g33.N(result);

                    // No ORDER BY: SQLite may return rows in any order, so callers of case 3
                    // cannot rely on the id order that case 1 gives.
                    SqliteStatement stmt4 = db4.prepare("SELECT * FROM word_collections");
                    try {
                        int idIdx4 = h92.x(stmt4, "id");
                        int wordIdx4 = h92.x(stmt4, "word");
                        int highlightStartIdx4 = h92.x(stmt4, "highlightStart");
                        int highlightLengthIdx4 = h92.x(stmt4, "highlightLength");
                        int noteIdx4 = h92.x(stmt4, "note");
                        int addDateIdx4 = h92.x(stmt4, "addDate");
                        int updateDateIdx4 = h92.x(stmt4, "updateDate");
                        int wordContextIdIdx4 = h92.x(stmt4, "wordContextId");
                        // The same nine columns and record mapping as case 1; only the missing
                        // ORDER BY differs.
                        int reviewDaysIdx4 = h92.x(stmt4, "userReviewIntervalDays");

                        ArrayList results = new ArrayList();
                        while (stmt4.step()) {
                            String id = stmt4.getText(idIdx4);
                            String word4 = stmt4.isNull(wordIdx4) ? null : stmt4.getText(wordIdx4);
                            int highlightStart = (int) stmt4.getLong(highlightStartIdx4);
                            int highlightLength = (int) stmt4.getLong(highlightLengthIdx4);
                            String note = stmt4.isNull(noteIdx4) ? null : stmt4.getText(noteIdx4);
                            Long addDateRaw = stmt4.isNull(addDateIdx4)
                                    ? null
                                    : Long.valueOf(stmt4.getLong(addDateIdx4));
                            Instant addDate = DateConverter.toInstant(addDateRaw);
                            Long updateDateRaw2 = stmt4.isNull(updateDateIdx4)
                                    ? null
                                    : Long.valueOf(stmt4.getLong(updateDateIdx4));
                            Instant updateDate = DateConverter.toInstant(updateDateRaw2);
                            String wordContextId = stmt4.getText(wordContextIdIdx4);
                            Integer reviewDays = stmt4.isNull(reviewDaysIdx4)
                                    ? null
                                    : Integer.valueOf((int) stmt4.getLong(reviewDaysIdx4));
                            results.add(new LogEntry(
                                    id, word4, highlightStart, highlightLength, note, addDate,
                                    updateDate, wordContextId, reviewDays));
                        }
                        return results;
                    } finally {
                        stmt4.close();
                    }

                case 4:
                    SqlConnection db5 = (SqlConnection) database;
                    g33.N(result);

                    // order is quoted with backticks because it is an SQL keyword; rows sort by
                    // order and then by id, e.g. two rows with order 2 come out in id order, and
                    // SQLite places rows whose order is NULL before all others.
                    SqliteStatement stmt5 = db5.prepare("SELECT * FROM word_definitions ORDER BY `order` ASC, id ASC");
                    try {
                        int idIdx5 = h92.x(stmt5, "id");
                        int wordIdx5 = h92.x(stmt5, "word");
                        int vendorIdx5 = h92.x(stmt5, "vendor");
                        int categoryIdx5 = h92.x(stmt5, "category");
                        int definitionIdx5 = h92.x(stmt5, "definition");
                        int phoneticIdx5 = h92.x(stmt5, "phonetic");
                        int phoneticUkIdx5 = h92.x(stmt5, "phoneticUK");
                        int phoneticUsIdx5 = h92.x(stmt5, "phoneticUS");
                        int updateDateIdx5 = h92.x(stmt5, "updateDate");
                        int wordCollectionIdIdx5 = h92.x(stmt5, "wordCollectionId");
                        // The lookup name is the bare word order; only the SQL text needs the
                        // quotes.
                        int orderIdx5 = h92.x(stmt5, "order");
                        int stateIdx5 = h92.x(stmt5, "state");
                        int langIdx5 = h92.x(stmt5, "lang");

                        ArrayList results = new ArrayList();
                        while (stmt5.step()) {
                            String id = stmt5.getText(idIdx5);
                            String word5 = stmt5.isNull(wordIdx5) ? null : stmt5.getText(wordIdx5);
                            String vendor = stmt5.isNull(vendorIdx5) ? null : stmt5.getText(vendorIdx5);
                            Integer category = stmt5.isNull(categoryIdx5)
                                    ? null
                                    : Integer.valueOf((int) stmt5.getLong(categoryIdx5));
                            String definition = stmt5.isNull(definitionIdx5) ? null : stmt5.getText(definitionIdx5);
                            String phonetic = stmt5.isNull(phoneticIdx5) ? null : stmt5.getText(phoneticIdx5);
                            String phoneticUK = stmt5.isNull(phoneticUkIdx5) ? null : stmt5.getText(phoneticUkIdx5);
                            String phoneticUS = stmt5.isNull(phoneticUsIdx5) ? null : stmt5.getText(phoneticUsIdx5);
                            Long updateDateRaw = stmt5.isNull(updateDateIdx5)
                                    ? null
                                    : Long.valueOf(stmt5.getLong(updateDateIdx5));
                            Instant updateDate = DateConverter.toInstant(updateDateRaw);
                            String wordCollectionId = stmt5.getText(wordCollectionIdIdx5);
                            Long order = stmt5.isNull(orderIdx5) ? null : Long.valueOf(stmt5.getLong(orderIdx5));
                            Integer state = stmt5.isNull(stateIdx5)
                                    ? null
                                    : Integer.valueOf((int) stmt5.getLong(stateIdx5));
                            String lang = stmt5.isNull(langIdx5) ? null : stmt5.getText(langIdx5);
                            results.add(new DictionaryItem(
                                    id, word5, vendor, category, definition, phonetic, phoneticUK,
                                    phoneticUS, updateDate, wordCollectionId, order, state, lang));
                        }
                        return results;
                    } finally {
                        stmt5.close();
                    }

                default:
                    SqlConnection db6 = (SqlConnection) database;
                    g33.N(result);

                    // Default: word_collection_phrases sorted by highlightStart, with ties broken
                    // by ascending id.
                    SqliteStatement stmt6 = db6.prepare("SELECT * FROM word_collection_phrases ORDER BY highlightStart ASC, id ASC");
                    try {
                        int idIdx6 = h92.x(stmt6, "id");
                        int wordIdx6 = h92.x(stmt6, "word");
                        int highlightStartIdx6 = h92.x(stmt6, "highlightStart");
                        int highlightLengthIdx6 = h92.x(stmt6, "highlightLength");
                        int noteIdx6 = h92.x(stmt6, "note");
                        int addDateIdx6 = h92.x(stmt6, "addDate");
                        int updateDateIdx6 = h92.x(stmt6, "updateDate");
                        int wordCollectionIdIdx6 = h92.x(stmt6, "wordCollectionId");

                        ArrayList results = new ArrayList();
                        while (stmt6.step()) {
                            String id = stmt6.getText(idIdx6);
                            String word6 = stmt6.isNull(wordIdx6) ? null : stmt6.getText(wordIdx6);
                            // highlightStart is both the sort key and an unchecked, int-narrowed
                            // field here.
                            int highlightStart = (int) stmt6.getLong(highlightStartIdx6);
                            int highlightLength = (int) stmt6.getLong(highlightLengthIdx6);
                            String note = stmt6.isNull(noteIdx6) ? null : stmt6.getText(noteIdx6);
                            Long addDateRaw = stmt6.isNull(addDateIdx6)
                                    ? null
                                    : Long.valueOf(stmt6.getLong(addDateIdx6));
                            Instant addDate = DateConverter.toInstant(addDateRaw);
                            Long updateDateRaw2 = stmt6.isNull(updateDateIdx6)
                                    ? null
                                    : Long.valueOf(stmt6.getLong(updateDateIdx6));
                            Instant updateDate = DateConverter.toInstant(updateDateRaw2);
                            String wordCollectionId = stmt6.getText(wordCollectionIdIdx6);
                            results.add(new AuthorRecord(
                                    id, word6, highlightStart, highlightLength, note, addDate,
                                    updateDate, wordCollectionId));
                        }
                        return results;
                    } finally {
                        stmt6.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and so cannot fail; the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
