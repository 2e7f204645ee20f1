/*
 * Reads every row of the word_contexts table into a list of ContextRow objects. It runs as a
 * two-argument suspendable block. g receives the database handle, and r builds a fresh instance
 * bound to that handle. t then runs the query, so the database field is always set before any
 * reading starts. The mode byte picks the row order: 0 sorts by id ascending, and any other value
 * sorts by addDate newest first. Failures are rethrown unchanged.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class WordContextLoader extends CompiledSuspendLambda implements x61 {
    /**
     * Set only by r on the new instance, never by the constructor; t casts it to o63 and would
     * fail if it ran on an instance that r did not build.
     */
    public Object database;
    /**
     * 0 means ascending id order; any other value means descending addDate order, and r passes on
     * 1 for all of those.
     */
    public final byte mode;
    public final WordContextRepository owner;

    public WordContextLoader(WordContextRepository wordContextRepository, ob0 continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.owner = wordContextRepository;
    }

    @Override
    public final Object g(Object object, Object continuationObject) {
        byte by = this.mode;
        re4 unit = re4.a;
        o63 db = (o63) object;
        ob0 continuation = (ob0) continuationObject;
        switch (by) {
            case 0:
                // Both branches do the same thing: they bind the database to a new instance and
                // run it with the unit value as its resume result.
                return ((WordContextLoader) this.r(continuation, db)).t(unit);
            default:
                return ((WordContextLoader) this.r(continuation, db)).t(unit);
        }
    }

    @Override
    public final ob0 r(ob0 continuation, Object object) {
        byte by = this.mode;
        WordContextRepository wordContextRepository = this.owner;
        switch (by) {
            case 0: {
                WordContextLoader loader = new WordContextLoader(wordContextRepository, continuation, (byte) 0);
                loader.database = object;
                return loader;
            }
            default: {
                WordContextLoader loader = new WordContextLoader(wordContextRepository, continuation, (byte) 1);
                loader.database = object;
                return loader;
            }
        }
    }

    @Override
    public final Object t(Object object) {
        try {
            byte by = this.mode;
            o63 db = (o63) this.database;
            switch (by) {
                case 0: {
                    pd3.T(object);
                    // The statement must be closed whatever happens, which the finally block below
                    // ensures.
                    q63 statement = db.C("SELECT * FROM word_contexts ORDER BY id ASC");
                    ArrayList<ContextRow> rows;
                    try {
                        // Column positions are looked up once by name before the loop, so the
                        // result does not depend on the table's column order.
                        int idIndex = l92.x(statement, "id");
                        int contextIndex = l92.x(statement, "context");
                        int addDateIndex = l92.x(statement, "addDate");
                        int updateDateIndex = l92.x(statement, "updateDate");
                        int sourceIdIndex = l92.x(statement, "contextSourceId");
                        int packIdIndex = l92.x(statement, "importedPackId");
                        int packItemKeyIndex = l92.x(statement, "packItemKey");
                        int baselineHashIndex = l92.x(statement, "packBaselineHash");
                        rows = new ArrayList<>();
                        // Each call to B moves to the next row and returns false when the rows run
                        // out; an empty table gives an empty list, never null.
                        while (statement.B()) {
                            // id and context are read with no null check; the other six columns
                            // are checked first.
                            String id = statement.e(idIndex);
                            String context = statement.e(contextIndex);
                            // A NULL column becomes a null Long, and TimestampConverters turns
                            // that into an Instant. The millisecond value is never substituted for
                            // a missing date.
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = TimestampConverters.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = TimestampConverters.toInstant(updateMillis);
                            // The four optional text columns keep SQL NULL as a Java null.
                            String sourceId = statement.isNull(sourceIdIndex) ? null : statement.e(sourceIdIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.e(packIdIndex);
                            String packItemKey = statement.isNull(packItemKeyIndex) ? null : statement.e(packItemKeyIndex);
                            String baselineHash = statement.isNull(baselineHashIndex) ? null : statement.e(baselineHashIndex);
                            rows.add(new ContextRow(id, context, addDate, updateDate, sourceId, packId, packItemKey, baselineHash));
                        }
                    } finally {
                        // This also runs when reading a row throws, so a failed read never leaves
                        // the statement open.
                        statement.close();
                    }
                    return rows;
                }
                default: {
                    pd3.T(object);
                    // Only the ORDER BY clause differs from mode 0; the column mapping is the
                    // same.
                    q63 statement = db.C("SELECT * FROM word_contexts ORDER BY addDate DESC");
                    ArrayList<ContextRow> rows;
                    try {
                        int idIndex = l92.x(statement, "id");
                        int contextIndex = l92.x(statement, "context");
                        int addDateIndex = l92.x(statement, "addDate");
                        int updateDateIndex = l92.x(statement, "updateDate");
                        int sourceIdIndex = l92.x(statement, "contextSourceId");
                        int packIdIndex = l92.x(statement, "importedPackId");
                        int packItemKeyIndex = l92.x(statement, "packItemKey");
                        int baselineHashIndex = l92.x(statement, "packBaselineHash");
                        rows = new ArrayList<>();
                        while (statement.B()) {
                            String id = statement.e(idIndex);
                            String context = statement.e(contextIndex);
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = TimestampConverters.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = TimestampConverters.toInstant(updateMillis);
                            String sourceId = statement.isNull(sourceIdIndex) ? null : statement.e(sourceIdIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.e(packIdIndex);
                            String packItemKey = statement.isNull(packItemKeyIndex) ? null : statement.e(packItemKeyIndex);
                            String baselineHash = statement.isNull(baselineHashIndex) ? null : statement.e(baselineHashIndex);
                            rows.add(new ContextRow(id, context, addDate, updateDate, sourceId, packId, packItemKey, baselineHash));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the caller as the same object, with its type
            // and stack trace kept.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
