/*
 * Runs one of the read queries on the word_contexts table as a suspend lambda over a database.
 * kind picks the query, key is bound as its only parameter, and each result row becomes a
 * ContextRow. create copies kind, source and key into a new instance holding the database, and
 * invoke calls create and then invokeSuspend. invokeSuspend prepares the statement, maps the rows
 * and always closes the statement. Kind 0 lists rows for a source id in id order, kind 1 fetches
 * at most one row by id, and every other kind lists rows for an imported pack, newest addDate
 * first.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class WordContextQuery extends SuspendBlock implements Function2 {
    /**
     * Selects the query; values other than 0, 1 and 2 take the path after the switch in
     * invokeSuspend.
     */
    public final byte kind;
    public final WordContextRepository source;
    /**
     * Bound as the single query parameter: a source id, a row id or a pack id, depending on kind.
     */
    public final String key;
    /**
     * Set by create and read by invokeSuspend, which casts it to WordDatabase.
     */
    public Object database;

    public WordContextQuery(String key, WordContextRepository source, Continuation continuation, byte kind) {
        // Arity 2 matches invoke, which takes the database and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation continuation, Object database) {
        // Each branch makes a fresh instance with the same kind, so one query object can be
        // invoked repeatedly with different databases without sharing state.
        byte kind = this.kind;
        WordContextRepository source = this.source;
        String key = this.key;
        WordContextQuery query;
        switch (kind) {
            case 0:
                query = new WordContextQuery(key, source, continuation, (byte) 0);
                query.database = database;
                return query;
            case 1:
                query = new WordContextQuery(key, source, continuation, (byte) 1);
                query.database = database;
                return query;
            case 2:
                query = new WordContextQuery(key, source, continuation, (byte) 2);
                query.database = database;
                return query;
        }
        // Any kind other than 0 to 2 becomes 3 in the created instance.
        query = new WordContextQuery(key, source, continuation, (byte) 3);
        query.database = database;
        return query;
    }

    @Override
    public final Object invoke(Object database, Object continuation) {
        // Every kind does the same thing: build a fresh instance bound to db and run it with the
        // unit value as the resume result.
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        WordDatabase db = (WordDatabase) database;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 0:
                return ((WordContextQuery) this.create(cont, db)).invokeSuspend(unit);
            case 1:
                return ((WordContextQuery) this.create(cont, db)).invokeSuspend(unit);
            case 2:
                return ((WordContextQuery) this.create(cont, db)).invokeSuspend(unit);
        }
        return ((WordContextQuery) this.create(cont, db)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            String key = this.key;
            WordDatabase db = (WordDatabase) this.database;
            switch (kind) {
                case 0: {
                    // Rethrows a failure carried in the resume result before any database work
                    // starts.
                    ResultChecks.throwOnFailure(result);
                    // Kind 0 returns rows whose contextSourceId equals key, ordered by id
                    // ascending.
                    QueryStatement statement = db.prepare("SELECT * FROM word_contexts WHERE contextSourceId = ? ORDER BY id ASC");
                    try {
                        statement.bindText(key, 1);
                        // Column positions are resolved by name once before stepping, so a missing
                        // column throws before any row is read.
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int contextIndex = CursorColumns.getColumnIndexOrThrow(statement, "context");
                        int addDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "addDate");
                        int updateDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "updateDate");
                        int sourceIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "contextSourceId");
                        int packIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "importedPackId");
                        int itemKeyIndex = CursorColumns.getColumnIndexOrThrow(statement, "packItemKey");
                        int baselineHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "packBaselineHash");
                        ArrayList<ContextRow> rows = new ArrayList<ContextRow>();
                        // Each step maps one row: id and context are read without a null check,
                        // while the two dates and the four source and pack columns become null
                        // when their column is null.
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String context = statement.getText(contextIndex);
                            // Dates are read as long values and passed through
                            // Converters.toInstant, which receives null for a null column.
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = Converters.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = Converters.toInstant(updateMillis);
                            String sourceId = statement.isNull(sourceIdIndex) ? null : statement.getText(sourceIdIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                            String itemKey = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                            String baselineHash = statement.isNull(baselineHashIndex) ? null : statement.getText(baselineHashIndex);
                            rows.add(new ContextRow(id, context, addDate, updateDate, sourceId, packId, itemKey, baselineHash));
                        }
                        // No matching rows gives an empty list, never null.
                        return rows;
                    }
                    finally {
                        // Closing in finally releases the statement even when mapping throws.
                        statement.close();
                    }
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    // Kind 1 looks up a single row by id; LIMIT 1 means one step is enough.
                    QueryStatement statement = db.prepare("SELECT * FROM word_contexts WHERE id = ? LIMIT 1");
                    ContextRow row = null;
                    try {
                        statement.bindText(key, 1);
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int contextIndex = CursorColumns.getColumnIndexOrThrow(statement, "context");
                        int addDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "addDate");
                        int updateDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "updateDate");
                        int sourceIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "contextSourceId");
                        int packIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "importedPackId");
                        int itemKeyIndex = CursorColumns.getColumnIndexOrThrow(statement, "packItemKey");
                        int baselineHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "packBaselineHash");
                        // Only one step is taken; when no row matches, row stays null and null is
                        // returned.
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            String context = statement.getText(contextIndex);
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = Converters.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = Converters.toInstant(updateMillis);
                            String sourceId = statement.isNull(sourceIdIndex) ? null : statement.getText(sourceIdIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                            String itemKey = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                            String baselineHash = null;
                            if (!statement.isNull(baselineHashIndex)) {
                                baselineHash = statement.getText(baselineHashIndex);
                            }
                            row = new ContextRow(id, context, addDate, updateDate, sourceId, packId, itemKey, baselineHash);
                        }
                        return row;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    // Kind 2 returns rows whose importedPackId equals key, newest addDate first,
                    // with ties broken by id ascending.
                    QueryStatement statement = db.prepare("SELECT * FROM word_contexts WHERE importedPackId = ? ORDER BY addDate DESC, id ASC");
                    try {
                        statement.bindText(key, 1);
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int contextIndex = CursorColumns.getColumnIndexOrThrow(statement, "context");
                        int addDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "addDate");
                        int updateDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "updateDate");
                        int sourceIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "contextSourceId");
                        int packIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "importedPackId");
                        int itemKeyIndex = CursorColumns.getColumnIndexOrThrow(statement, "packItemKey");
                        int baselineHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "packBaselineHash");
                        ArrayList<ContextRow> rows = new ArrayList<ContextRow>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String context = statement.getText(contextIndex);
                            Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addDate = Converters.toInstant(addMillis);
                            Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateDate = Converters.toInstant(updateMillis);
                            String sourceId = statement.isNull(sourceIdIndex) ? null : statement.getText(sourceIdIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                            String itemKey = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                            String baselineHash = statement.isNull(baselineHashIndex) ? null : statement.getText(baselineHashIndex);
                            rows.add(new ContextRow(id, context, addDate, updateDate, sourceId, packId, itemKey, baselineHash));
                        }
                        return rows;
                    }
                    finally {
                        statement.close();
                    }
                }
            }
            // Kinds other than 0 to 2 run the same pack query as kind 2.
            ResultChecks.throwOnFailure(result);
            QueryStatement statement = db.prepare("SELECT * FROM word_contexts WHERE importedPackId = ? ORDER BY addDate DESC, id ASC");
            try {
                statement.bindText(key, 1);
                int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                int contextIndex = CursorColumns.getColumnIndexOrThrow(statement, "context");
                int addDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "addDate");
                int updateDateIndex = CursorColumns.getColumnIndexOrThrow(statement, "updateDate");
                int sourceIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "contextSourceId");
                int packIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "importedPackId");
                int itemKeyIndex = CursorColumns.getColumnIndexOrThrow(statement, "packItemKey");
                int baselineHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "packBaselineHash");
                ArrayList<ContextRow> rows = new ArrayList<ContextRow>();
                while (statement.step()) {
                    String id = statement.getText(idIndex);
                    String context = statement.getText(contextIndex);
                    Long addMillis = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                    Instant addDate = Converters.toInstant(addMillis);
                    Long updateMillis = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                    Instant updateDate = Converters.toInstant(updateMillis);
                    String sourceId = statement.isNull(sourceIdIndex) ? null : statement.getText(sourceIdIndex);
                    String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                    String itemKey = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                    String baselineHash = statement.isNull(baselineHashIndex) ? null : statement.getText(baselineHashIndex);
                    rows.add(new ContextRow(id, context, addDate, updateDate, sourceId, packId, itemKey, baselineHash));
                }
                return rows;
            }
            finally {
                statement.close();
            }
        }
        catch (Throwable thrown) {
            // Rethrows any throwable unchanged and unwrapped, so callers see the original
            // exception type even for checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
