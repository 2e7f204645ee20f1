package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * What the database builder decided, handed to the connection manager: where the file is, which
 * migrations and callbacks apply and how writes are journaled. The last three values are the
 * builder's query and dispatch settings, kept as given.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final JournalMode journalMode;
    public final Set migrationNotRequiredFrom;
    public final List typeConverters;
    public final List migrationSpecs;
    public final List autoMigrationSpecs;
    public final Object queryCallback;
    public final Object queryContext;
    public final Object dispatcher;

    public DatabaseConfiguration(Context context, String name, MigrationContainer migrationContainer, List callbacks,
            JournalMode journalMode, Set migrationNotRequiredFrom, List typeConverters, List migrationSpecs,
            List autoMigrationSpecs, Object queryCallback, Object queryContext, Object dispatcher) {
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.journalMode = journalMode;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.migrationSpecs = migrationSpecs;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.queryCallback = queryCallback;
        this.queryContext = queryContext;
        this.dispatcher = dispatcher;
    }
}
