/*
 * Suspend lambda that runs one of four read queries on a SQLite connection, selected by kind, with
 * wordCollectionId bound as the only text parameter. invoke builds a fresh copy through r, which
 * stores the connection in database, and then runs invokeSuspend on that copy with Unit. Kind 0
 * reads one review_days row by id, kind 1 one word_collection_review_statuses row by
 * wordCollectionId, kind 2 one review_tasks_today row by day, and any other kind every review_days
 * row for a day as a list. Each query closes its statement in a finally block, and the single-row
 * queries return null when nothing matches.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ReviewQuery extends SuspendLambda implements Function2 {
    /**
     * Connection set by r on the copy that runs; an instance built directly by the constructor has
     * it null, so invokeSuspend relies on being called on a copy from r.
     */
    public Object database;
    // Selects which of the four queries this instance runs
    public final byte kind;
    /**
     * Bound as parameter 1 of every query; it is compared with id for kind 0, wordCollectionId for
     * kind 1, and day for kind 2 and the default kind.
     */
    public final String wordCollectionId;
    /**
     * Carried into every copy r makes; none of the four queries reads it.
     */
    public final ReviewSource source;

    public ReviewQuery(String str, ReviewSource reviewSource, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.wordCollectionId = str;
        this.source = reviewSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SqlConnection connection = (SqlConnection) obj;
        Continuation continuation = (Continuation) obj2;
        // All four branches do the same thing: make a copy bound to this connection and
        // continuation, then run its body with Unit.
        switch (b) {
            case 0:
                return ((ReviewQuery) r(continuation, connection)).invokeSuspend(unit);
            case 1:
                return ((ReviewQuery) r(continuation, connection)).invokeSuspend(unit);
            case 2:
                return ((ReviewQuery) r(continuation, connection)).invokeSuspend(unit);
            default:
                return ((ReviewQuery) r(continuation, connection)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        byte b = this.kind;
        ReviewSource source = this.source;
        String str = this.wordCollectionId;
        switch (b) {
            case 0:
                {
                    ReviewQuery query = new ReviewQuery(str, source, continuation, (byte) 0);
                    // Only the copy gets the connection; this instance's database field is left as
                    // it was.
                    query.database = obj;
                    return query;
                }
            case 1:
                {
                    ReviewQuery query = new ReviewQuery(str, source, continuation, (byte) 1);
                    query.database = obj;
                    return query;
                }
            case 2:
                {
                    ReviewQuery query = new ReviewQuery(str, source, continuation, (byte) 2);
                    query.database = obj;
                    return query;
                }
            default:
                {
                    ReviewQuery query = new ReviewQuery(str, source, continuation, (byte) 3);
                    query.database = obj;
                    return query;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer try covers every branch, so failures from prepare, bind, step, a column read
        // or close all pass through rethrow.
        try {
            byte b = this.kind;
            String str = this.wordCollectionId;
            SqlConnection db = (SqlConnection) this.database;
            switch (b) {
                case 0:
                    {
                        g33.N(obj);
                        // Kind 0: at most one WordReviewRecord whose id matches; only the first
                        // row stepped is read.
                        SqliteStatement statement = db.prepare("SELECT * FROM review_days WHERE id = ?");
                        Object row = null;
                        try {
                            // The text goes to index 1, the query's only placeholder.
                            statement.bindText(str, 1);
                            // These indexes are computed once, before stepping, and reused for
                            // every read below.
                            int idColumn = h92.x(statement, "id");
                            int wordCollectionIdColumn = h92.x(statement, "wordCollectionId");
                            int dayColumn = h92.x(statement, "day");
                            int addDateColumn = h92.x(statement, "addDate");
                            int meaningColumn = h92.x(statement, "meaning");
                            int meaningDateColumn = h92.x(statement, "meaningDate");
                            int spellingColumn = h92.x(statement, "spelling");
                            int spellingDateColumn = h92.x(statement, "spellingDate");
                            int resultColumn = h92.x(statement, "result");
                            int resultDateColumn = h92.x(statement, "resultDate");
                            int meaningSecondsColumn = h92.x(statement, "meaningSeconds");
                            int spellingSecondsColumn = h92.x(statement, "spellingSeconds");
                            // A single step: if no row matches, row stays null and null is
                            // returned.
                            if (statement.step()) {
                                // id, wordCollectionId and day are read with getText and no isNull
                                // check, unlike the nullable columns below.
                                String id = statement.getText(idColumn);
                                String collectionId = statement.getText(wordCollectionIdColumn);
                                String day = statement.getText(dayColumn);
                                Long addDateValue;
                                // Nullable integer columns are boxed to Long, with null for SQL
                                // NULL, before DateConverter.toInstant converts them.
                                if (statement.isNull(addDateColumn)) {
                                    addDateValue = null;
                                } else {
                                    addDateValue = Long.valueOf(statement.getLong(addDateColumn));
                                }
                                Instant addDate = DateConverter.toInstant(addDateValue);
                                // Nullable text columns give null for SQL NULL instead of calling
                                // getText.
                                String meaning = statement.isNull(meaningColumn) ? null : statement.getText(meaningColumn);
                                Long meaningDateValue;
                                if (statement.isNull(meaningDateColumn)) {
                                    meaningDateValue = null;
                                } else {
                                    meaningDateValue = Long.valueOf(statement.getLong(meaningDateColumn));
                                }
                                Instant meaningDate = DateConverter.toInstant(meaningDateValue);
                                String spelling = statement.isNull(spellingColumn) ? null : statement.getText(spellingColumn);
                                Long spellingDateValue;
                                if (statement.isNull(spellingDateColumn)) {
                                    spellingDateValue = null;
                                } else {
                                    spellingDateValue = Long.valueOf(statement.getLong(spellingDateColumn));
                                }
                                Instant spellingDate = DateConverter.toInstant(spellingDateValue);
                                String result = statement.isNull(resultColumn) ? null : statement.getText(resultColumn);
                                Long resultDateValue;
                                if (statement.isNull(resultDateColumn)) {
                                    resultDateValue = null;
                                } else {
                                    resultDateValue = Long.valueOf(statement.getLong(resultDateColumn));
                                }
                                Instant resultDate = DateConverter.toInstant(resultDateValue);
                                // Both seconds columns are read with getLong and no isNull check.
                                long meaningSeconds = statement.getLong(meaningSecondsColumn);
                                long spellingSeconds = statement.getLong(spellingSecondsColumn);
                                row = new WordReviewRecord(id, collectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds);
                            }
                        } finally {
                            // Runs whether a row was found, none matched, or a read threw.
                            statement.close();
                        }
                        return row;
                    }
                case 1:
                    {
                        g33.N(obj);
                        // Kind 1: LIMIT 1 makes the query return at most one status row for the
                        // collection.
                        SqliteStatement statement = db.prepare("SELECT * FROM word_collection_review_statuses WHERE wordCollectionId = ? LIMIT 1");
                        Object row = null;
                        try {
                            statement.bindText(str, 1);
                            int wordCollectionIdColumn = h92.x(statement, "wordCollectionId");
                            int stateColumn = h92.x(statement, "state");
                            int nextReviewColumn = h92.x(statement, "nextReview");
                            int requestReviewColumn = h92.x(statement, "requestReview");
                            int updateDateColumn = h92.x(statement, "updateDate");
                            int intervalDaysColumn = h92.x(statement, "intervalDays");
                            int resultDayColumn = h92.x(statement, "resultDay");
                            int resultColumn = h92.x(statement, "result");
                            if (statement.step()) {
                                String collectionId = statement.getText(wordCollectionIdColumn);
                                String state = statement.isNull(stateColumn) ? null : statement.getText(stateColumn);
                                Long nextReviewValue;
                                if (statement.isNull(nextReviewColumn)) {
                                    nextReviewValue = null;
                                } else {
                                    nextReviewValue = Long.valueOf(statement.getLong(nextReviewColumn));
                                }
                                Instant nextReview = DateConverter.toInstant(nextReviewValue);
                                Long requestReviewValue;
                                if (statement.isNull(requestReviewColumn)) {
                                    requestReviewValue = null;
                                } else {
                                    requestReviewValue = Long.valueOf(statement.getLong(requestReviewColumn));
                                }
                                Instant requestReview = DateConverter.toInstant(requestReviewValue);
                                Long updateDateValue;
                                if (statement.isNull(updateDateColumn)) {
                                    updateDateValue = null;
                                } else {
                                    updateDateValue = Long.valueOf(statement.getLong(updateDateColumn));
                                }
                                Instant updateDate = DateConverter.toInstant(updateDateValue);
                                // Stored as a 64-bit integer and narrowed to int, which keeps only
                                // the low 32 bits; a value above Integer.MAX_VALUE wraps.
                                int intervalDays = (int) statement.getLong(intervalDaysColumn);
                                String resultDay = statement.isNull(resultDayColumn) ? null : statement.getText(resultDayColumn);
                                String result = null;
                                if (!statement.isNull(resultColumn)) {
                                    result = statement.getText(resultColumn);
                                }
                                // The constructor order differs from the column order:
                                // intervalDays first, then collection id, state, resultDay, result
                                // and the three instants.
                                row = new WordCollectionReviewStatusEntity(intervalDays, collectionId, state, resultDay, result, nextReview, requestReview, updateDate);
                            }
                        } finally {
                            statement.close();
                        }
                        return row;
                    }
                case 2:
                    {
                        g33.N(obj);
                        // Kind 2: the first review_tasks_today row for the given day, or null.
                        SqliteStatement statement = db.prepare("SELECT * FROM review_tasks_today WHERE day = ?");
                        Object row = null;
                        try {
                            statement.bindText(str, 1);
                            int localIdColumn = h92.x(statement, "localId");
                            int addDateColumn = h92.x(statement, "addDate");
                            int updateDateColumn = h92.x(statement, "updateDate");
                            int dayColumn = h92.x(statement, "day");
                            if (statement.step()) {
                                long localId = statement.getLong(localIdColumn);
                                Long addDateValue;
                                if (statement.isNull(addDateColumn)) {
                                    addDateValue = null;
                                } else {
                                    addDateValue = Long.valueOf(statement.getLong(addDateColumn));
                                }
                                Instant addDate = DateConverter.toInstant(addDateValue);
                                // A null addDate after conversion stops the read with
                                // IllegalStateException, while updateDate may stay null; the
                                // finally still closes the statement.
                                if (addDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                Long updateDateValue = null;
                                if (!statement.isNull(updateDateColumn)) {
                                    updateDateValue = Long.valueOf(statement.getLong(updateDateColumn));
                                }
                                Instant updateDate = DateConverter.toInstant(updateDateValue);
                                // day is read with getText and no isNull check.
                                String day = statement.getText(dayColumn);
                                row = new DayTally(localId, addDate, updateDate, day);
                            }
                        } finally {
                            statement.close();
                        }
                        return row;
                    }
                default:
                    {
                        g33.N(obj);
                        // Default kind: every review_days row for the day, with each column read
                        // in the same way as kind 0.
                        SqliteStatement statement = db.prepare("SELECT * FROM review_days WHERE day = ?");
                        ArrayList list;
                        try {
                            statement.bindText(str, 1);
                            int idColumn = h92.x(statement, "id");
                            int wordCollectionIdColumn = h92.x(statement, "wordCollectionId");
                            int dayColumn = h92.x(statement, "day");
                            int addDateColumn = h92.x(statement, "addDate");
                            int meaningColumn = h92.x(statement, "meaning");
                            int meaningDateColumn = h92.x(statement, "meaningDate");
                            int spellingColumn = h92.x(statement, "spelling");
                            int spellingDateColumn = h92.x(statement, "spellingDate");
                            int resultColumn = h92.x(statement, "result");
                            int resultDateColumn = h92.x(statement, "resultDate");
                            int meaningSecondsColumn = h92.x(statement, "meaningSeconds");
                            int spellingSecondsColumn = h92.x(statement, "spellingSeconds");
                            // The list is created before the loop, so a day with no rows returns
                            // an empty list instead of null.
                            list = new ArrayList();
                            // Each step moves to the next row until it returns false, and each row
                            // adds one record.
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                String collectionId = statement.getText(wordCollectionIdColumn);
                                String day = statement.getText(dayColumn);
                                Long addDateValue;
                                if (statement.isNull(addDateColumn)) {
                                    addDateValue = null;
                                } else {
                                    addDateValue = Long.valueOf(statement.getLong(addDateColumn));
                                }
                                Instant addDate = DateConverter.toInstant(addDateValue);
                                String meaning = statement.isNull(meaningColumn) ? null : statement.getText(meaningColumn);
                                Long meaningDateValue;
                                if (statement.isNull(meaningDateColumn)) {
                                    meaningDateValue = null;
                                } else {
                                    meaningDateValue = Long.valueOf(statement.getLong(meaningDateColumn));
                                }
                                Instant meaningDate = DateConverter.toInstant(meaningDateValue);
                                String spelling = statement.isNull(spellingColumn) ? null : statement.getText(spellingColumn);
                                Long spellingDateValue;
                                if (statement.isNull(spellingDateColumn)) {
                                    spellingDateValue = null;
                                } else {
                                    spellingDateValue = Long.valueOf(statement.getLong(spellingDateColumn));
                                }
                                Instant spellingDate = DateConverter.toInstant(spellingDateValue);
                                String result = statement.isNull(resultColumn) ? null : statement.getText(resultColumn);
                                Long resultDateValue;
                                if (statement.isNull(resultDateColumn)) {
                                    resultDateValue = null;
                                } else {
                                    resultDateValue = Long.valueOf(statement.getLong(resultDateColumn));
                                }
                                Instant resultDate = DateConverter.toInstant(resultDateValue);
                                long meaningSeconds = statement.getLong(meaningSecondsColumn);
                                long spellingSeconds = statement.getLong(spellingSecondsColumn);
                                // Arguments are passed in the same order as in kind 0.
                                list.add(new WordReviewRecord(id, collectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thr) {
            // Any throwable, checked or not, is rethrown as it is and is not wrapped.
            throw rethrow(thr);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
