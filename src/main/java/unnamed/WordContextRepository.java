/*
 * Reads and writes the word_contexts table of the given database. Each method wraps its work in a
 * lambda and runs it through DbTransactions.execute with the caller's continuation. Writes pass
 * false, true as the two trailing flags and reads pass true, false. Write methods turn any
 * non-suspended result into UnitValue.INSTANCE. observeAll returns a flow from FlowQueries.observe
 * that watches word_contexts.
 */
package unnamed;

import java.util.ArrayList;

public final class WordContextRepository {
    public final t53 database;
    public final EntityAdapter contextInsertAdapter;
    public final EntityAdapter rowInsertAdapter;
    public final UpsertionAdapter contextUpsertAdapter;
    public final UpsertionAdapter rowUpsertAdapter;

    public WordContextRepository(t53 database) {
        this.database = database;
        // The context adapters capture this repository; the row adapters do not.
        this.contextInsertAdapter = new EntityAdapter(this, (byte) 0);
        this.rowInsertAdapter = new EntityAdapter((byte) 1);
        this.contextUpsertAdapter = new UpsertionAdapter(new EntityAdapter(this, (byte) 2), new CancellationChecks(this, (byte) 15));
        this.rowUpsertAdapter = new UpsertionAdapter(new EntityAdapter((byte) 3), new CancellationChecks((byte) 16));
    }

    public final Object deleteByWord(String str, kotlin.coroutines.Continuation suspendLambda2) {
        Object result = DbTransactions.execute(suspendLambda2, new WordQueryLambda(str, null, (byte) 1), this.database, false, true);
        // The suspension marker is passed back unchanged so the caller can suspend; any completed
        // value becomes Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object queryByWord(String str, pb0 continuation) {
        return DbTransactions.execute(continuation, new WordLookupLambda(str, this, null, (byte) 1), this.database, true, false);
    }

    public final Object getByIds(ArrayList arrayList, pb0 continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM word_contexts WHERE id IN (");
        // Adds one placeholder per list element inside the IN clause, which the query lambda then
        // receives together with the list.
        MathUtil.appendPlaceholders(arrayList.size(), sb);
        String sql = sb.append(")").toString();
        return DbTransactions.execute(continuation, new QueryLambda(sql, arrayList, this, null, (byte) 13), this.database, true, false);
    }

    public final Object countAll(SuspendStep step) {
        return DbTransactions.execute(step, new TableLambda(2, null, (byte) 4), this.database, true, false);
    }

    public final Object getAll(ob0 continuation) {
        return DbTransactions.execute(continuation, new RepositoryLambda(this, null, (byte) 0), this.database, true, false);
    }

    public final Object deleteAll(SuspendStep step) {
        Object result = DbTransactions.execute(step, new TableLambda(2, null, (byte) 6), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object insertAll(ArrayList arrayList, SuspendStep step) {
        Object result = DbTransactions.execute(step, new BatchLambda(this, arrayList, null, (byte) 0), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object deleteByIds(ArrayList arrayList, SuspendStep step) {
        Object result = DbTransactions.execute(step, new BatchLambda(this, arrayList, null, (byte) 1), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final QueryFlow observeAll() {
        String[] tables = {"word_contexts"};
        // The tables array names what the returned flow watches.
        return FlowQueries.observe(this.database, tables, new RepositoryLambda(this, null, (byte) 1));
    }

    public final Object updateWord(ContextRow contextRow, kotlin.coroutines.Continuation suspendLambda2) {
        Object result = DbTransactions.execute(suspendLambda2, new RowLambda(this, contextRow, null, (byte) 10), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object insertWord(NewContextRow newContextRow, kotlin.coroutines.Continuation suspendLambda2) {
        Object result = DbTransactions.execute(suspendLambda2, new RowLambda(this, newContextRow, null, (byte) 11), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
