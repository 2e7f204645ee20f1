package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The base of the app database: it owns the connection manager, runs each store's database work
 * on the connection, and tells the observer hub when a write has finished. The subclass made for
 * the schema supplies the hub, the schema helper and its stores.
 *
 * <p>Work runs on the calling thread. A block given with inTransaction runs inside one SQLite
 * transaction that commits when the block returns and rolls back when it throws; blocks nest.
 */
public abstract class Database2 extends DatabaseBase implements WordDatabase, t53, RemoteStoreDatabase, PacksDatabase, Transactor {
    /** The scope that the observer hub launches its refreshes in: the builder's scope, once set. */
    public CoroutineScope a;
    /** Set once the database is closed. */
    public final CloseBarrier e = new CloseBarrier();
    /** Whether the hub's tracker may keep its state in a temporary table. */
    public boolean i;

    public abstract List createMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract DatabaseObserverHub createObserverHub();

    public abstract DatabaseSchema createSchemaHelper();

    public abstract Set requiredMigrationSpecs();

    public abstract Map requiredConverters();

    public abstract Map requiredConverterClasses();

    @Override
    public final DatabaseSchema createOpenDelegate() {
        return createSchemaHelper();
    }

    @Override
    public final DatabaseObserverHub createInvalidationTracker() {
        return createObserverHub();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return requiredMigrationSpecs();
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return createMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Map getRequiredTypeConverters() {
        return requiredConverters();
    }

    @Override
    public final Map getRequiredProvidedClasses() {
        return requiredConverterClasses();
    }

    /** The open connection; the file is opened and its schema brought up to date on first use. */
    public final Database connection() {
        if (this.e.h.get()) {
            throw new IllegalStateException("Cannot perform this operation because the database is closed.");
        }
        if (this.connectionManager == null) {
            throw new IllegalStateException("The database has no configuration to open it with.");
        }
        return this.connectionManager.connection();
    }

    public final boolean isOpen() {
        return this.connectionManager != null && this.connectionManager.isOpen();
    }

    /**
     * Runs block with the connection and the caller's continuation. Blocks of the stores never
     * suspend, so the block's own result comes back; a block that did suspend inside a
     * transaction could not commit it, so that is refused.
     */
    public final Object perform(Function2 block, boolean readOnly, boolean inTransaction, Continuation continuation) {
        Database connection = connection();
        if (!inTransaction) {
            Object result = block.invoke(connection, continuation);
            if (!readOnly) {
                notifyWrite();
            }
            return result;
        }
        if (readOnly) {
            connection.db.beginTransactionNonExclusive();
        } else {
            connection.db.beginTransaction();
        }
        Object result;
        try {
            result = block.invoke(connection, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("A database block suspended inside its transaction.");
            }
            connection.db.setTransactionSuccessful();
        } finally {
            connection.db.endTransaction();
        }
        if (!readOnly) {
            notifyWrite();
        }
        return result;
    }

    /** The same as {@link #perform} for a caller that holds the database under another name. */
    public static Object perform(Object database, Function2 block, boolean readOnly, boolean inTransaction, Continuation continuation) {
        return ((Database2) database).perform(block, readOnly, inTransaction, continuation);
    }

    /**
     * Runs block with this database as its receiver inside one transaction. SQLite's default
     * locking serves every type here: the connection is the database's only writer.
     */
    @Override
    public final Object b(SQLiteTransactionType type, Object block, Object continuation) {
        return TransactionRunner.withReceiver(this, block, continuation);
    }

    /** Opens a transaction on the connection; it ends with {@link #endTransaction}. */
    public final void beginTransaction() {
        connection().db.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        connection().db.setTransactionSuccessful();
    }

    public final void endTransaction() {
        Database connection = connection();
        connection.db.endTransaction();
        if (!connection.db.inTransaction()) {
            notifyWrite();
        }
    }

    /** Tells the observer hub that tables may have changed, once no transaction is open. */
    private void notifyWrite() {
        // The builder sets the scope under its own name; the hub reads it as a.
        if (this.a == null) {
            this.a = this.scope;
        }
        DatabaseObserverHub hub = this.invalidationTracker;
        if (hub != null && !connection().db.inTransaction()) {
            hub.refreshIfOpen();
        }
    }

    public final DatabaseObserverHub getInvalidationTracker() {
        return this.invalidationTracker;
    }

    @Override
    public final QueryStatement prepare(String sql) {
        return connection().prepare(sql);
    }

    @Override
    public final boolean inTransaction() {
        return isOpen() && connection().db.inTransaction();
    }

    /** Closes the connection; the database cannot be used afterwards. */
    @Override
    public void close() {
        if (this.e.h.compareAndSet(false, true) && this.connectionManager != null) {
            this.connectionManager.close();
        }
    }
}
