/*
 * Runs one of six fixed SQLite list queries on a connection and maps every row to an entity,
 * returning an ArrayList. The kind byte picks the query. Kind 0 and the default branch read
 * bookmarks of type last, newest first. Kind 2 reads all bookmarks by id, kind 1 reads
 * add_word_edits oldest first, and kinds 3 and 4 read quick_actions by id or by descending order.
 * invoke copies this object through create with the same kind and repository plus the connection,
 * then runs invokeSuspend on the copy at once. No branch suspends, so the list is returned
 * directly.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ListQueryContinuation extends SuspendLambda implements Function2 {
    /**
     * Chooses the query in both create and invokeSuspend. Values 0 to 4 have their own cases. Any
     * other value, including the 5 that create's default writes, takes the default branch.
     */
    public final byte kind;
    /**
     * Set only by create. On an instance built by the constructor alone it stays null, so
     * invokeSuspend must run on a copy returned by create, as invoke does.
     */
    public Object database;
    /**
     * Passed along into every copy made by create, but no query in this class reads it.
     */
    public final TransactionScope repository;

    public ListQueryContinuation(TransactionScope repository, Continuation completion, byte kind) {
        // Arity 2 tells the coroutine base class that this lambda takes the connection plus a
        // continuation.
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * Every case does the same thing: create a copy bound to the connection and completion, then
     * run its body right away with Unit as the resume value. The switch only repeats that per
     * kind, and the result of invokeSuspend, the list, is returned unchanged.
     */
    @Override  
    public final Object invoke(Object connection, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SqlConnection sqlConnection = (SqlConnection)connection;
        Continuation continuation = (Continuation)completion;
        switch(kind) {
            case 0: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
            case 1: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
            case 2: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
            case 3: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
            case 4: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
            default: {
                return ((ListQueryContinuation)this.create(continuation, sqlConnection)).invokeSuspend(unit);
            }
        }
    }

    @Override  
    public final Continuation create(Continuation completion, Object database) {
        switch(this.kind) {
            case 0: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 0);
                continuation.database = database;
                return continuation;
            }
            case 1: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 1);
                continuation.database = database;
                return continuation;
            }
            case 2: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 2);
                continuation.database = database;
                return continuation;
            }
            case 3: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 3);
                continuation.database = database;
                return continuation;
            }
            case 4: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 4);
                continuation.database = database;
                return continuation;
            }
            default: {
                ListQueryContinuation continuation = new ListQueryContinuation(this.repository, completion, (byte) 5);
                continuation.database = database;
                return continuation;
            }
        }
    }

    @Override  
    public final Object invokeSuspend(Object result) {
        try {
            switch(this.kind) {
                case 0: {
                    SqlConnection connection = (SqlConnection)this.database;
                    // Propagates a failure carried in the resume value before the database is
                    // touched. With the Unit that invoke passes, it returns normally.
                    ResultKt.throwOnFailure(result);
                    // Rows come back most recently updated first, with ties broken by add date and
                    // then by id, so rows sharing both dates keep a fixed order.
                    SqliteStatement statement = connection.prepare("SELECT * FROM bookmarks WHERE type = ? ORDER BY updateDate DESC, addDate DESC, id ASC");
                    ArrayList list;
                    try {
                        // Binds the literal last to parameter 1, the only placeholder, so only
                        // bookmarks whose type column equals last are returned.
                        statement.bindText("last", 1);
                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads by index and does not depend on the order of the table's
                        // columns.
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int typeIndex = CursorUtil.columnIndex(statement, "type");
                        int groupByIndex = CursorUtil.columnIndex(statement, "groupBy");
                        int itemIdIndex = CursorUtil.columnIndex(statement, "itemId");
                        int sectionIdIndex = CursorUtil.columnIndex(statement, "sectionId");
                        int offsetIndex = CursorUtil.columnIndex(statement, "offset");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        // step returns false once no rows remain. An empty result gives an empty
                        // list, never null.
                        while(statement.step()) {
                            // id is read without a null check. Each optional text column maps SQL
                            // NULL to a Java null through isNull.
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String groupBy = statement.isNull(groupByIndex) ? null : statement.getText(groupByIndex);
                            String itemId = statement.isNull(itemIdIndex) ? null : statement.getText(itemIdIndex);
                            String sectionId = statement.isNull(sectionIdIndex) ? null : statement.getText(sectionIdIndex);
                            // offset is read as a primitive long with no null check.
                            long offset = statement.getLong(offsetIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            Long addDateValue;
                            // The stored long is boxed, so a SQL NULL reaches DateConverter as
                            // null rather than as 0.
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            // updateDate goes through the same null-preserving path as addDate.
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            // One entity per row, appended in cursor order, so the list keeps the
                            // ORDER BY sequence.
                            list.add(new BookmarkEntity(id, name, type, groupBy, itemId, sectionId, offset, note, addDate, updateDate));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when a column lookup or a
                        // row read throws.
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    SqlConnection connection = (SqlConnection)this.database;
                    ResultKt.throwOnFailure(result);
                    // Oldest edits come first, with localId breaking ties among edits that share
                    // an add date. No parameters are bound.
                    SqliteStatement statement = connection.prepare("SELECT * FROM add_word_edits ORDER BY addDate ASC, localId ASC");
                    ArrayList list;
                    try {
                        // Eleven column indexes are resolved once before the loop, matching the
                        // eleven arguments of AddWordEditEntity below.
                        int localIdIndex = CursorUtil.columnIndex(statement, "localId");
                        int wordIndex = CursorUtil.columnIndex(statement, "word");
                        int contextIndex = CursorUtil.columnIndex(statement, "context");
                        int highlightStartIndex = CursorUtil.columnIndex(statement, "highlightStart");
                        int highlightLengthIndex = CursorUtil.columnIndex(statement, "highlightLength");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int sourceIndex = CursorUtil.columnIndex(statement, "source");
                        int sourceNameIndex = CursorUtil.columnIndex(statement, "sourceName");
                        int urlIndex = CursorUtil.columnIndex(statement, "url");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        while(statement.step()) {
                            // localId, highlightStart and highlightLength are read as primitive
                            // longs. Every other non-date column is nullable text.
                            long localId = statement.getLong(localIdIndex);
                            String word = statement.isNull(wordIndex) ? null : statement.getText(wordIndex);
                            String context = statement.isNull(contextIndex) ? null : statement.getText(contextIndex);
                            long highlightStart = statement.getLong(highlightStartIndex);
                            long highlightLength = statement.getLong(highlightLengthIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            String source = statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex);
                            String sourceName = statement.isNull(sourceNameIndex) ? null : statement.getText(sourceNameIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            Long addDateValue;
                            // Same date handling as the bookmarks branch: SQL NULL stays null, and
                            // any other value is boxed before conversion.
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            // The entity takes the two highlight longs as they are stored, with no
                            // check that start plus length fits the context text.
                            list.add(new AddWordEditEntity(localId, word, context, highlightStart, highlightLength, note, source, sourceName, url, addDate, updateDate));
                        }
                    }
                    finally {
                        // Closed in finally whether the loop finished or threw.
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    SqlConnection connection = (SqlConnection)this.database;
                    ResultKt.throwOnFailure(result);
                    // Lists every bookmark regardless of type, ordered by id only, and binds
                    // nothing. Row mapping is the same as in the type-last branch.
                    SqliteStatement statement = connection.prepare("SELECT * FROM bookmarks ORDER BY id ASC");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int typeIndex = CursorUtil.columnIndex(statement, "type");
                        int groupByIndex = CursorUtil.columnIndex(statement, "groupBy");
                        int itemIdIndex = CursorUtil.columnIndex(statement, "itemId");
                        int sectionIdIndex = CursorUtil.columnIndex(statement, "sectionId");
                        int offsetIndex = CursorUtil.columnIndex(statement, "offset");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        while(statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String groupBy = statement.isNull(groupByIndex) ? null : statement.getText(groupByIndex);
                            String itemId = statement.isNull(itemIdIndex) ? null : statement.getText(itemIdIndex);
                            String sectionId = statement.isNull(sectionIdIndex) ? null : statement.getText(sectionIdIndex);
                            long offset = statement.getLong(offsetIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            Long addDateValue;
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            // Builds the same BookmarkEntity shape as kind 0, so callers get one
                            // element type from either query.
                            list.add(new BookmarkEntity(id, name, type, groupBy, itemId, sectionId, offset, note, addDate, updateDate));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    SqlConnection connection = (SqlConnection)this.database;
                    ResultKt.throwOnFailure(result);
                    // Lists all quick actions in id order, with no filter and no bound parameters.
                    SqliteStatement statement = connection.prepare("SELECT * FROM quick_actions ORDER BY id ASC");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int typeIndex = CursorUtil.columnIndex(statement, "type");
                        int contentIndex = CursorUtil.columnIndex(statement, "content");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        // data and icon are BLOB columns. The rest are text, integer or date
                        // columns.
                        int dataIndex = CursorUtil.columnIndex(statement, "data");
                        int iconIndex = CursorUtil.columnIndex(statement, "icon");
                        int enableIndex = CursorUtil.columnIndex(statement, "enable");
                        int orderIndex = CursorUtil.columnIndex(statement, "order");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        while(statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            // Blobs come back as byte arrays, or as null for SQL NULL.
                            byte[] data = statement.isNull(dataIndex) ? null : statement.getBlob(dataIndex);
                            byte[] icon = statement.isNull(iconIndex) ? null : statement.getBlob(iconIndex);
                            // enable is narrowed from long to int by a plain cast that keeps the
                            // low 32 bits, e.g. a stored 1 stays 1.
                            int enable = (int)statement.getLong(enableIndex);
                            // order is kept as a full long.
                            long order = statement.getLong(orderIndex);
                            Long addDateValue;
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            // Each quick_actions row becomes a WordRecord, with order and the two
                            // converted dates passed as they are.
                            list.add(new WordRecord(id, name, type, content, note, data, icon, enable, order, addDate, updateDate));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 4: {
                    SqlConnection connection = (SqlConnection)this.database;
                    ResultKt.throwOnFailure(result);
                    // Backticks quote order because it is an SQL keyword. The highest order comes
                    // first, ties are broken by id, and the column lookup below still uses the
                    // bare name.
                    SqliteStatement statement = connection.prepare("SELECT * FROM quick_actions ORDER BY `order` DESC, id ASC");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int typeIndex = CursorUtil.columnIndex(statement, "type");
                        int contentIndex = CursorUtil.columnIndex(statement, "content");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int dataIndex = CursorUtil.columnIndex(statement, "data");
                        int iconIndex = CursorUtil.columnIndex(statement, "icon");
                        int enableIndex = CursorUtil.columnIndex(statement, "enable");
                        int orderIndex = CursorUtil.columnIndex(statement, "order");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        while(statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            byte[] data = statement.isNull(dataIndex) ? null : statement.getBlob(dataIndex);
                            byte[] icon = statement.isNull(iconIndex) ? null : statement.getBlob(iconIndex);
                            // Same int cast for enable as in kind 3.
                            int enable = (int)statement.getLong(enableIndex);
                            long order = statement.getLong(orderIndex);
                            Long addDateValue;
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            // Kind 4 differs from kind 3 only in its ORDER BY, so both lists hold
                            // the same WordRecord fields.
                            list.add(new WordRecord(id, name, type, content, note, data, icon, enable, order, addDate, updateDate));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    SqlConnection connection = (SqlConnection)this.database;
                    ResultKt.throwOnFailure(result);
                    // This default branch repeats case 0 exactly, so kind 0, kind 5 and every
                    // other unlisted value list bookmarks of type last.
                    SqliteStatement statement = connection.prepare("SELECT * FROM bookmarks WHERE type = ? ORDER BY updateDate DESC, addDate DESC, id ASC");
                    ArrayList list;
                    try {
                        // Same single bound parameter as case 0.
                        statement.bindText("last", 1);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int typeIndex = CursorUtil.columnIndex(statement, "type");
                        int groupByIndex = CursorUtil.columnIndex(statement, "groupBy");
                        int itemIdIndex = CursorUtil.columnIndex(statement, "itemId");
                        int sectionIdIndex = CursorUtil.columnIndex(statement, "sectionId");
                        int offsetIndex = CursorUtil.columnIndex(statement, "offset");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        list = new ArrayList<>();
                        while(statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                            String groupBy = statement.isNull(groupByIndex) ? null : statement.getText(groupByIndex);
                            String itemId = statement.isNull(itemIdIndex) ? null : statement.getText(itemIdIndex);
                            String sectionId = statement.isNull(sectionIdIndex) ? null : statement.getText(sectionIdIndex);
                            long offset = statement.getLong(offsetIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            Long addDateValue;
                            if(statement.isNull(addDateIndex)) {
                                addDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(addDateIndex);
                                addDateValue = new Long(millis);
                            }
                            Instant addDate = DateConverter.toInstant(addDateValue);
                            Long updateDateValue;
                            if(statement.isNull(updateDateIndex)) {
                                updateDateValue = null;
                            }
                            else {
                                long millis = statement.getLong(updateDateIndex);
                                updateDateValue = new Long(millis);
                            }
                            Instant updateDate = DateConverter.toInstant(updateDateValue);
                            list.add(new BookmarkEntity(id, name, type, groupBy, itemId, sectionId, offset, note, addDate, updateDate));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    // Returned only after the finally block has closed the statement.
                    return list;
                }
            }
        }
        catch(Throwable error) {
            // rethrow lets checked exceptions leave unwrapped. The throw keyword here only
            // satisfies the compiler, since rethrow never returns normally.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, with
        // no cast check.
        throw (T) thrown;
    }
}
