/*
 * Runs each topic and topic-membership database operation by wrapping it in a block object and
 * handing that block, the shared AppDatabase and two boolean flags to
 * RoomTransactions.performSuspending. Reads return whatever that call returns. Writes return the
 * COROUTINE_SUSPENDED marker unchanged when the work has paused, and UnitResult.INSTANCE once it
 * has completed. The adapters are created once per DAO in
 * the constructor and each receives this DAO.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;
import java.util.ArrayList;
import java.util.List;

public final class TopicMembershipDao {
    public final AppDatabase __db;
    public final AppInsertionAdapter __preparedStmtOfInsertMemberships;
    public final AppInsertionAdapter __preparedStmtOfInsertTopics;
    public final UpsertionAdapter __updateAdapterOfTopicEntity;
    public final UpsertionAdapter __upsertionAdapterOfTopicEntity;
    public final UpsertionAdapter __upsertionAdapterOfTopicMembershipEntity;

    public final Object deleteAllMemberships(ContinuationFrame continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new DaoQueryBlock(2, null, (byte) 26), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    public final Object insertMemberships(ArrayList list, ContinuationFrame continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new TopicMembershipBatchWrite(this, list, null, (byte) 1), this.__db, false, true);
        // Identity comparison with the marker tells a paused call apart from a finished one; a
        // paused result must be handed back untouched so the caller can resume later.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public final Object updateMembership(TopicMembershipEntity topicMembershipEntity, CoroutineContinuation continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new EntityWriteBlock(this, topicMembershipEntity, null, (byte) 1), this.__db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public TopicMembershipDao(AppDatabase database) {
        this.__db = database;
        // Each adapter gets this DAO and a byte tag (19 to 23, and 9 to 11 for the
        // CancellationChecks); the tag is the only argument that differs between adapters of the
        // same class.
        this.__preparedStmtOfInsertTopics = new AppInsertionAdapter(this, (byte) 19);
        this.__preparedStmtOfInsertMemberships = new AppInsertionAdapter(this, (byte) 20);
        this.__updateAdapterOfTopicEntity = new UpsertionAdapter(new AppInsertionAdapter(this, (byte) 21), new CancellationChecks(this, (byte) 9));
        this.__upsertionAdapterOfTopicEntity = new UpsertionAdapter(new AppInsertionAdapter(this, (byte) 22), new CancellationChecks(this, (byte) 10));
        this.__upsertionAdapterOfTopicMembershipEntity = new UpsertionAdapter(new AppInsertionAdapter(this, (byte) 23), new CancellationChecks(this, (byte) 11));
    }

    public final Object deleteByTopic(String str, CoroutineContinuation continuation) {
        // deleteByTopic and deleteByTopicId share KeyedStatementBlock and differ only in tag 23
        // versus 24, passing the key string through unchanged.
        Object result = RoomTransactions.performSuspending(continuation, new KeyedStatementBlock(str, null, (byte) 23), this.__db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public final Object deleteByTopicId(String str, CoroutineContinuation continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new KeyedStatementBlock(str, null, (byte) 24), this.__db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public final Object deleteAll(ContinuationFrame continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new DaoQueryBlock(2, null, (byte) 25), this.__db, false, true);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    public final Object getAllTopics(BaseContinuation continuation) {
        // getAllTopics and getAllMemberships use the same query class; the tag 0 or 1 is the only
        // difference between them.
        return RoomTransactions.performSuspending(continuation, new TopicMembershipDaoQuery(this, null, (byte) 0), this.__db, true, false);
    }

    public final Object getAllMemberships(BaseContinuation continuation) {
        return RoomTransactions.performSuspending(continuation, new TopicMembershipDaoQuery(this, null, (byte) 1), this.__db, true, false);
    }

    public final Object getByTopic(String str, CoroutineContinuation continuation) {
        return RoomTransactions.performSuspending(continuation, new TopicMembershipDaoQuery(str, this, null, (byte) 4), this.__db, true, false);
    }

    public final Object updateTopic(TopicEntity topicEntity, CoroutineContinuation continuation) {
        Object result = RoomTransactions.performSuspending(continuation, new EntityWriteBlock(this, topicEntity, null, (byte) 3), this.__db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public final Object insertTopics(ArrayList list, ContinuationFrame continuation) {
        // insertTopics and insertMemberships likewise differ only by tag 0 versus 1 of
        // TopicMembershipBatchWrite, and the list is passed straight through.
        Object result = RoomTransactions.performSuspending(continuation, new TopicMembershipBatchWrite(this, list, null, (byte) 0), this.__db, false, true);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public final Object getByPhraseIds(List list, CoroutineContinuation continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM topic_memberships WHERE wordCollectionPhraseId IN (");
        // The SQL is rebuilt on every call because the placeholder count follows list.size(); for
        // three ids the IN clause is sized for three, and the same list object goes to IdListQuery
        // together with the SQL.
        MathUtil.appendPlaceholders(list.size(), builder);
        String sql = builder.append(")").toString();
        return RoomTransactions.performSuspending(continuation, new IdListQuery(sql, list, this, null, (byte) 0), this.__db, true, false);
    }

    public final Object getByCollectionIds(List list, CoroutineContinuation continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM topic_memberships WHERE wordCollectionId IN (");
        MathUtil.appendPlaceholders(list.size(), builder);
        // Matches getByPhraseIds except for the filtered column and tag 1.
        String sql = builder.append(")").toString();
        return RoomTransactions.performSuspending(continuation, new IdListQuery(sql, list, this, null, (byte) 1), this.__db, true, false);
    }
}
