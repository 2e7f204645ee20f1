package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ciji.data.db.AppDatabase_Impl;

/**
 * Keeps the observers of the database's tables. The database reports every finished write, and a
 * refresh then tells each observer that its tables may have changed; a write names no tables, so
 * every observer hears of every write. Only the tables the hub was built with can be observed.
 */
public final class Tracker {
    public final AppDatabase_Impl database;
    public final LinkedHashMap shadowTablesMap;
    public final LinkedHashMap viewTables;
    public final String[] tableNames;
    public final boolean useTempTable;
    /** Set while a refresh is scheduled, so that writes close together share one refresh. */
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    /** Called once per refresh, before the observers are told. */
    public Refresher onRefresh;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public Tracker(AppDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String[] tableNames, boolean useTempTable) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        this.useTempTable = useTempTable;
    }

    /** Nothing has to be installed on the connection: the database itself reports its writes. */
    public void sync(SqlConnection connection) {
    }

    /**
     * Registers onChange for the named tables and answers a handle for removeObserver. A name the
     * hub does not know is refused.
     */
    public Object addObserver(String[] tables, Runnable onChange) {
        for (String table : tables) {
            boolean known = false;
            for (String name : this.tableNames) {
                known |= name.toLowerCase(Locale.US).equals(table.toLowerCase(Locale.US));
            }
            if (!known) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        Observer observer = new Observer(tables, onChange);
        this.observers.add(observer);
        return observer;
    }

    public void removeObserver(Object handle) {
        this.observers.remove(handle);
    }

    /** Runs one refresh: clears the pending flag, reports it, then tells every observer. */
    public void refreshInvalidation(Refresher onCompleted) {
        try {
            this.refreshPending.set(false);
            if (this.onRefresh != null) {
                this.onRefresh.a();
            }
            for (Observer observer : this.observers) {
                observer.onChange.run();
            }
        } finally {
            if (onCompleted != null) {
                onCompleted.a();
            }
        }
    }

    private static final class Observer {
        final String[] tables;
        final Runnable onChange;

        Observer(String[] tables, Runnable onChange) {
            this.tables = tables;
            this.onChange = onChange;
        }
    }
}
