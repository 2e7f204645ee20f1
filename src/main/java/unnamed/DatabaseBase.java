package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The database as its builder sees it: the builder sets these fields once, after it has made the
 * instance, and asks the instance for its open delegate, observer hub and required specs under
 * these names. {@link Database2} answers them.
 */
public abstract class DatabaseBase {
    public boolean allowMainThreadQueries;
    public TransactionWrapper connectionManager;
    public DatabaseObserverHub invalidationTracker;
    /** The scope the database's background work (observer refreshes) runs in. */
    public CoroutineScope scope;
    public Executor queryExecutor;
    /** The builder's matched type converters (kind 1) and provided classes (kind 0), by class. */
    public final Map typeConverters = new java.util.LinkedHashMap();
    public final Map providedClasses = new java.util.LinkedHashMap();

    public abstract DatabaseSchema createOpenDelegate();

    public abstract DatabaseObserverHub createInvalidationTracker();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(Map autoMigrationSpecs);

    public abstract Map getRequiredTypeConverters();

    public abstract Map getRequiredProvidedClasses();
}
