/*
 * Runs one of thirty fixed database tasks or small checks as a subclass of AbstractSuspendLambda,
 * with the id byte choosing which one. f casts its input to the type that id expects and calls r
 * to get a fresh instance holding the input in argument. It then runs t on that instance, and t
 * switches on id again. Most branches run one SQL string through an iw2 handle, map the rows into
 * lists or records, and close the statement before returning. The rest test a value that was
 * passed in or read an already open kw2. Any id other than 0 to 28 behaves like 29 in all three
 * methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves r11 through f. Because argument is instance state, each call through f works on a new
 * instance from r rather than on this one.
 */
public final class DaoQueryFunction extends AbstractSuspendLambda implements r11 {
    /**
     * Selects the branch in f, t and r. r copies it into each instance it creates, rewriting any
     * value outside 0 to 28 as 29.
     */
    public final byte id;
    /**
     * Input for t, set by r on the new instance before t reads it. t casts it per branch to iw2,
     * kw2 or one of the state types. If it was never set, the database branches fail on null,
     * while cases 4, 8 and 12 still return a Boolean.
     */
    public Object argument;

    /**
     * arity and completion go straight to AbstractSuspendLambda; r always passes arity 2 together
     * with the completion it was given.
     */
    public DaoQueryFunction(int arity, o80 completion, byte id) {
        super(arity, completion);
        this.id = id;
    }

    /**
     * Gets its result by building a new instance through r with input as its argument and running
     * that instance's t with y34.a. This instance's own argument is never read or written here.
     */
    @Override
    public final Object f(Object input, Object completion) {
        // The branches differ only in the cast applied to input, so a value of the wrong runtime
        // type throws ClassCastException before any query runs. Most ids expect an iw2 handle. Ids
        // 4, 7, 8 and 12 expect state values, and 13, 24 and 25 expect an already open kw2.
        switch (this.id) {
            case 0:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 1:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 2:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 3:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 4:
                return ((DaoQueryFunction) r((o80) completion, (SyncRecordSource) input)).t(y34.a);
            case 5:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 6:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 7:
                return ((DaoQueryFunction) r((o80) completion, (PremiumState) input)).t(y34.a);
            case 8:
                return ((DaoQueryFunction) r((o80) completion, (AppLifecycleState) input)).t(y34.a);
            case 9:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 10:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 11:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 12:
                return ((DaoQueryFunction) r((o80) completion, (StartupStage) input)).t(y34.a);
            case 13:
                return ((DaoQueryFunction) r((o80) completion, (kw2) input)).t(y34.a);
            case 14:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 15:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 16:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 17:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 18:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 19:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 20:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 21:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 22:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 23:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 24:
                return ((DaoQueryFunction) r((o80) completion, (kw2) input)).t(y34.a);
            case 25:
                return ((DaoQueryFunction) r((o80) completion, (kw2) input)).t(y34.a);
            case 26:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 27:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            case 28:
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
            default:
                // Any other id, including 29, treats input as an iw2 and reaches the EXISTS query
                // in t's default branch.
                return ((DaoQueryFunction) r((o80) completion, (iw2) input)).t(y34.a);
        }
    }

    /**
     * Reads argument, so r must have set it first. Every branch hands result to g33.N before any
     * other work. Each branch that opens a statement through D closes it both on normal return and
     * when something throws.
     */
    @Override
    public final Object t(Object result) {
        switch (this.id) {
            case 0: {
                g33.N(result);
                // Adds d(0) to the list on each pass of a loop that runs while A() returns true,
                // so an empty table gives an empty list. Cases 2, 5, 6, 9, 10, 22, 23, 26, 27 and
                // 28 use the same pattern against other tables.
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM context_sources");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    // The finally runs after the return value is computed and also when the loop
                    // throws partway, so the statement is closed on both paths.
                    statement.close();
                }
            }
            case 1: {
                g33.N(result);
                // Resolves every column index once through h92.x before looping, then reads the
                // rows in ascending id order. Case 3 runs the identical query and mapping.
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM context_source_properties ORDER BY id ASC");
                try {
                    int idIndex = h92.x(statement, "id");
                    int nameIndex = h92.x(statement, "name");
                    int typeIndex = h92.x(statement, "type");
                    int valueIndex = h92.x(statement, "value");
                    int descriptionIndex = h92.x(statement, "description");
                    int dataIndex = h92.x(statement, "data");
                    int contextSourceIdIndex = h92.x(statement, "contextSourceId");
                    ArrayList properties = new ArrayList();
                    while (statement.A()) {
                        String propertyId = statement.d(idIndex);
                        // Each nullable column, including the data blob, becomes null when isNull
                        // is true. id and contextSourceId are read with no null check.
                        String name = statement.isNull(nameIndex) ? null : statement.d(nameIndex);
                        String type = statement.isNull(typeIndex) ? null : statement.d(typeIndex);
                        String value = statement.isNull(valueIndex) ? null : statement.d(valueIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.d(descriptionIndex);
                        byte[] data = statement.isNull(dataIndex) ? null : statement.getBlob(dataIndex);
                        properties.add(new ContextSourceProperty(propertyId, name, type, value, description, data, statement.d(contextSourceIdIndex)));
                    }
                    return properties;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                g33.N(result);
                // Only the id column is read, so this list is the key set of the rows that case 1
                // maps in full.
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM context_source_properties");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM context_source_properties ORDER BY id ASC");
                try {
                    int idIndex = h92.x(statement, "id");
                    int nameIndex = h92.x(statement, "name");
                    int typeIndex = h92.x(statement, "type");
                    int valueIndex = h92.x(statement, "value");
                    int descriptionIndex = h92.x(statement, "description");
                    int dataIndex = h92.x(statement, "data");
                    int contextSourceIdIndex = h92.x(statement, "contextSourceId");
                    ArrayList properties = new ArrayList();
                    while (statement.A()) {
                        String propertyId = statement.d(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.d(nameIndex);
                        String type = statement.isNull(typeIndex) ? null : statement.d(typeIndex);
                        String value = statement.isNull(valueIndex) ? null : statement.d(valueIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.d(descriptionIndex);
                        byte[] data = statement.isNull(dataIndex) ? null : statement.getBlob(dataIndex);
                        properties.add(new ContextSourceProperty(propertyId, name, type, value, description, data, statement.d(contextSourceIdIndex)));
                    }
                    return properties;
                } finally {
                    statement.close();
                }
            }
            case 4:
                g33.N(result);
                // Needs no database. Returns true for any SyncRecordSource that is not a
                // LocalOnlyRecord, and also for null, since instanceof is false for null.
                return Boolean.valueOf(!(((SyncRecordSource) this.argument) instanceof LocalOnlyRecord));
            case 5: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM bookmarks");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM quick_actions");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                g33.N(result);
                // Logs one INFO line such as "[premium] entitlement=on source=x" and returns
                // y34.a. Here x is the source's name() lowercased with Locale.ROOT, so the text
                // does not change with the device locale.
                String entitlement = ((PremiumState) this.argument).enabled ? "on" : "off";
                String sourceName = ((PremiumState) this.argument).source.name().toLowerCase(Locale.ROOT);
                WindowBoundsProvider.logWithLevel(LogLevel.INFO, "[premium] entitlement=" + entitlement + " source=" + sourceName);
                return y34.a;
            }
            case 8:
                g33.N(result);
                // Compares by reference with the ShutDown constant, so any other state, or null,
                // gives false.
                return Boolean.valueOf(((AppLifecycleState) this.argument) == AppLifecycleState.ShutDown);
            case 9: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM review_days");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                g33.N(result);
                // Follows the same list pattern, but collects wordCollectionId, which is the only
                // column selected.
                kw2 statement = ((iw2) this.argument).D("SELECT wordCollectionId FROM word_collection_review_statuses");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                g33.N(result);
                // Rows arrive sorted by taskId and then wordCollectionId. taskId is read with
                // getLong, and each row becomes one ReviewTaskTodayWordEntity.
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM review_task_today_words ORDER BY taskId ASC, wordCollectionId ASC");
                try {
                    int taskIdIndex = h92.x(statement, "taskId");
                    int wordCollectionIdIndex = h92.x(statement, "wordCollectionId");
                    ArrayList words = new ArrayList();
                    while (statement.A()) {
                        words.add(new ReviewTaskTodayWordEntity(statement.getLong(taskIdIndex), statement.d(wordCollectionIdIndex)));
                    }
                    return words;
                } finally {
                    statement.close();
                }
            }
            case 12:
                g33.N(result);
                // True for every stage except START, and also for null.
                return Boolean.valueOf(((StartupStage) this.argument) != StartupStage.START);
            case 13: {
                g33.N(result);
                // Here argument is an already prepared kw2 rather than an iw2. This branch never
                // closes it, leaving that to the code that created it.
                kw2 statement = (kw2) this.argument;
                HashMap map = new HashMap();
                while (statement.A()) {
                    // Groups each d(1) under its d(0) key, creating a list the first time a key
                    // appears, and appends duplicates in row order. For example, rows (a, x), (a,
                    // y), (b, z) give {a=[x, y], b=[z]}. No rows give an empty map.
                    String key = statement.d(0);
                    List list = (List) map.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        map.put(key, list);
                    }
                    list.add(statement.d(1));
                }
                return map;
            }
            case 14: {
                g33.N(result);
                // When A() returns false the result is 0. Otherwise the long count is narrowed to
                // int, so three pending rows give 3.
                kw2 statement = ((iw2) this.argument).D("SELECT COUNT(*) FROM sync_state WHERE pending = 1");
                try {
                    return new Integer(statement.A() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 15: {
                g33.N(result);
                // A() is called once to execute the DELETE and its return value is ignored. The
                // statement is closed before returning and, if anything throws, in the catch
                // before the error is rethrown.
                kw2 statement = ((iw2) this.argument).D("DELETE FROM sync_state WHERE deleted = 1");
                try {
                    statement.A();
                    statement.close();
                    return y34.a;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 16: {
                g33.N(result);
                // Returns every sync_state row ordered by collection and then recordId. pending
                // and deleted are stored as integers, and any nonzero value, such as 1 or 2, reads
                // as true.
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM sync_state ORDER BY collection ASC, recordId ASC");
                try {
                    int collectionIndex = h92.x(statement, "collection");
                    int recordIdIndex = h92.x(statement, "recordId");
                    int baseIndex = h92.x(statement, "base");
                    int pendingIndex = h92.x(statement, "pending");
                    int deletedIndex = h92.x(statement, "deleted");
                    int changedAtIndex = h92.x(statement, "changedAt");
                    ArrayList records = new ArrayList();
                    while (statement.A()) {
                        // changedAt and base stay longs; only the two flag columns are narrowed to
                        // int before the nonzero test.
                        records.add(new ChangeRecord(statement.d(collectionIndex), statement.d(recordIdIndex), statement.getLong(baseIndex), ((int) statement.getLong(pendingIndex)) != 0, ((int) statement.getLong(deletedIndex)) != 0, statement.getLong(changedAtIndex)));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                g33.N(result);
                // Reads only the row whose id is 1 and returns null, not an exception, when that
                // row is missing. applying maps to true when it is nonzero.
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM sync_device WHERE id = 1");
                try {
                    int idIndex = h92.x(statement, "id");
                    int deviceIdIndex = h92.x(statement, "deviceId");
                    int cursorIndex = h92.x(statement, "cursor");
                    int changedAtFloorIndex = h92.x(statement, "changedAtFloor");
                    int applyingIndex = h92.x(statement, "applying");
                    return statement.A() ? new CacheStats((int) statement.getLong(idIndex), statement.d(deviceIdIndex), statement.getLong(cursorIndex), statement.getLong(changedAtFloorIndex), ((int) statement.getLong(applyingIndex)) != 0) : null;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                g33.N(result);
                // Uses the same row mapping as case 16, but is limited to pending = 1 and has no
                // ORDER BY, so the row order is not fixed.
                kw2 statement = ((iw2) this.argument).D("SELECT * FROM sync_state WHERE pending = 1");
                try {
                    int collectionIndex = h92.x(statement, "collection");
                    int recordIdIndex = h92.x(statement, "recordId");
                    int baseIndex = h92.x(statement, "base");
                    int pendingIndex = h92.x(statement, "pending");
                    int deletedIndex = h92.x(statement, "deleted");
                    int changedAtIndex = h92.x(statement, "changedAt");
                    ArrayList records = new ArrayList();
                    while (statement.A()) {
                        records.add(new ChangeRecord(statement.d(collectionIndex), statement.d(recordIdIndex), statement.getLong(baseIndex), ((int) statement.getLong(pendingIndex)) != 0, ((int) statement.getLong(deletedIndex)) != 0, statement.getLong(changedAtIndex)));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                g33.N(result);
                // COUNT together with COALESCE(MAX(changedAt), 0) yields one row even when nothing
                // is pending, which gives a summary of (0, 0). Two pending rows with changedAt 10
                // and 42 give (2, 42). The exception covers only a statement that yields no row.
                kw2 statement = ((iw2) this.argument).D("SELECT COUNT(*) AS count, COALESCE(MAX(changedAt), 0) AS latest FROM sync_state WHERE pending = 1");
                try {
                    if (statement.A()) {
                        return new SyncPendingSummary((int) statement.getLong(0), statement.getLong(1));
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'app.ciji.`data`.db.dao.SyncPending'.");
                } finally {
                    statement.close();
                }
            }
            case 20: {
                g33.N(result);
                // Has no WHERE clause, so every sync_state row gets base 0 and pending 1. Close
                // handling matches case 15.
                kw2 statement = ((iw2) this.argument).D("UPDATE sync_state SET base = 0, pending = 1");
                try {
                    statement.A();
                    statement.close();
                    return y34.a;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 21: {
                g33.N(result);
                // Removes every topic_feed_entries row, with close handling that matches case 15.
                kw2 statement = ((iw2) this.argument).D("DELETE FROM topic_feed_entries");
                try {
                    statement.A();
                    statement.close();
                    return y34.a;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 22: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM topics");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM topic_memberships");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 24:
                g33.N(result);
                // Returns A()'s result for the passed-in kw2 and leaves the statement open.
                return Boolean.valueOf(((kw2) this.argument).A());
            case 25: {
                g33.N(result);
                kw2 statement = (kw2) this.argument;
                // Adds getLong(0), narrowed to int, from each pass into a c33, then returns g33.f
                // applied to it. Narrowing wraps values outside the int range, so 4294967297
                // becomes 1. The statement is not closed here.
                c33 values = new c33();
                while (statement.A()) {
                    values.add(new Integer((int) statement.getLong(0)));
                }
                return g33.f(values);
            }
            case 26: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM word_definitions");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM word_collections");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                g33.N(result);
                kw2 statement = ((iw2) this.argument).D("SELECT id FROM word_collection_phrases");
                try {
                    ArrayList ids = new ArrayList();
                    while (statement.A()) {
                        ids.add(statement.d(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            default: {
                g33.N(result);
                // True only when a row comes back and its first column is nonzero. A
                // word_definitions row qualifies when its category is null or anything other than
                // 1, and its lang is null, empty or 'zh'.
                kw2 statement = ((iw2) this.argument).D("SELECT EXISTS(SELECT 1 FROM word_definitions WHERE (category IS NULL OR category != 1) AND (lang IS NULL OR lang = '' OR lang = 'zh'))");
                try {
                    return Boolean.valueOf(statement.A() && ((int) statement.getLong(0)) != 0);
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * Creates a new instance with arity 2, the given completion and this id, and stores obj in its
     * argument. The receiver is left unchanged, which lets f run t on state that belongs to that
     * single call.
     */
    @Override
    public final o80 r(o80 completion, Object obj) {
        switch (this.id) {
            case 0: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 0);
                function.argument = obj;
                return function;
            }
            case 1: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 1);
                function.argument = obj;
                return function;
            }
            case 2: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 2);
                function.argument = obj;
                return function;
            }
            case 3: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 3);
                function.argument = obj;
                return function;
            }
            case 4: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 4);
                function.argument = obj;
                return function;
            }
            case 5: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 5);
                function.argument = obj;
                return function;
            }
            case 6: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 6);
                function.argument = obj;
                return function;
            }
            case 7: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 7);
                function.argument = obj;
                return function;
            }
            case 8: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 8);
                function.argument = obj;
                return function;
            }
            case 9: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 9);
                function.argument = obj;
                return function;
            }
            case 10: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 10);
                function.argument = obj;
                return function;
            }
            case 11: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 11);
                function.argument = obj;
                return function;
            }
            case 12: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 12);
                function.argument = obj;
                return function;
            }
            case 13: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 13);
                function.argument = obj;
                return function;
            }
            case 14: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 14);
                function.argument = obj;
                return function;
            }
            case 15: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 15);
                function.argument = obj;
                return function;
            }
            case 16: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 16);
                function.argument = obj;
                return function;
            }
            case 17: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 17);
                function.argument = obj;
                return function;
            }
            case 18: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 18);
                function.argument = obj;
                return function;
            }
            case 19: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 19);
                function.argument = obj;
                return function;
            }
            case 20: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 20);
                function.argument = obj;
                return function;
            }
            case 21: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 21);
                function.argument = obj;
                return function;
            }
            case 22: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 22);
                function.argument = obj;
                return function;
            }
            case 23: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 23);
                function.argument = obj;
                return function;
            }
            case 24: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 24);
                function.argument = obj;
                return function;
            }
            case 25: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 25);
                function.argument = obj;
                return function;
            }
            case 26: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 26);
                function.argument = obj;
                return function;
            }
            case 27: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 27);
                function.argument = obj;
                return function;
            }
            case 28: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 28);
                function.argument = obj;
                return function;
            }
            // Any id outside 0 to 28 is rewritten to 29 here, and t's default branch handles 29.
            default: {
                DaoQueryFunction function = new DaoQueryFunction(2, completion, (byte) 29);
                function.argument = obj;
                return function;
            }
        }
    }
}
