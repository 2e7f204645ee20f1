package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Owns the database's one connection. On first use it opens the file and brings the schema to the
 * open delegate's version: a new file gets every table, an older one runs its migrations and must
 * then match the expected schema, and a file at the version must carry the same identity hash.
 * Foreign keys are switched on once the schema is in place, so the ON DELETE actions apply.
 */
public final class TransactionWrapper {
    public final DatabaseConfiguration configuration;
    public final DatabaseSchema openDelegate;
    /** The reference to the transaction-context function the builder binds; kept as given. */
    public final Object transactionContext;
    private Database connection;

    public TransactionWrapper(DatabaseConfiguration configuration, DatabaseSchema openDelegate, Object transactionContext) {
        this.configuration = configuration;
        this.openDelegate = openDelegate;
        this.transactionContext = transactionContext;
    }

    /** The open connection, opening the file on the first call. */
    public synchronized Database connection() {
        if (this.connection == null) {
            this.connection = open();
        }
        return this.connection;
    }

    public synchronized boolean isOpen() {
        return this.connection != null && this.connection.db.isOpen();
    }

    public synchronized void close() {
        if (this.connection != null) {
            this.connection.close();
            this.connection = null;
        }
    }

    private Database open() {
        String name = this.configuration.name;
        if (name != null) {
            java.io.File parent = new java.io.File(name).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        SQLiteDatabase db = name == null
                ? SQLiteDatabase.create(null)
                : SQLiteDatabase.openDatabase(name, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        if (this.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            db.enableWriteAheadLogging();
        }
        Database connection = new Database(db);
        try {
            int target = this.openDelegate.version;
            int current = db.getVersion();
            if (current == 0) {
                create(connection, target);
            } else if (current < target) {
                migrate(connection, current, target);
            } else if (current > target) {
                throw new IllegalStateException("A migration from " + current + " to " + target
                        + " was required but not found: the database is newer than this program.");
            } else {
                checkIdentity(connection);
            }
            connection.execSQL("PRAGMA foreign_keys = ON");
            for (Object callback : callbacks()) {
                ((DatabaseCallback) callback).onOpen(connection);
            }
        } catch (RuntimeException error) {
            connection.close();
            throw error;
        }
        return connection;
    }

    private List callbacks() {
        List callbacks = this.configuration.callbacks;
        return callbacks != null ? callbacks : EmptyItems.INSTANCE;
    }

    private void create(Database connection, int target) {
        connection.db.beginTransaction();
        try {
            DatabaseSchema.Companion.createTables(connection);
            for (Object callback : callbacks()) {
                ((DatabaseCallback) callback).onCreate(connection);
            }
            connection.db.setVersion(target);
            connection.db.setTransactionSuccessful();
        } finally {
            connection.db.endTransaction();
        }
    }

    private void migrate(Database connection, int current, int target) {
        MigrationContainer container = this.configuration.migrationContainer;
        List<Migration> path = container != null ? container.findPath(current, target) : null;
        if (path == null) {
            throw new IllegalStateException("A migration from " + current + " to " + target
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        connection.db.beginTransaction();
        try {
            for (Migration migration : path) {
                migration.migrate((SqlConnection) connection);
            }
            TableInfo.ValidationResult result = validate(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            writeIdentity(connection);
            connection.db.setVersion(target);
            connection.db.setTransactionSuccessful();
        } finally {
            connection.db.endTransaction();
        }
    }

    /** Runs the delegate's schema check, which reads the tables without suspending. */
    public TableInfo.ValidationResult validate(SqlConnection connection) {
        try {
            return (TableInfo.ValidationResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> this.openDelegate.validateTables((o63) connection, continuation));
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while checking the schema", interrupted);
        }
    }

    private void writeIdentity(SqlConnection connection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqliteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(this.openDelegate.identityHash, 1);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * A file at the expected version whose stored hash differs was made by another schema of the
     * same version; it is checked table by table before it is trusted.
     */
    private void checkIdentity(Database connection) {
        String stored = null;
        SqliteStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (statement.step()) {
                stored = statement.getText(0);
            }
        } catch (RuntimeException missingTable) {
            stored = null;
        } finally {
            statement.close();
        }
        if (!this.openDelegate.identityHash.equals(stored)) {
            TableInfo.ValidationResult result = validate(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            writeIdentity(connection);
        }
    }
}
