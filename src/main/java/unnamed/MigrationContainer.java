package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The migrations handed to the database, by start version and then end version. The two builders
 * read the same map under two names. A later migration with the same pair replaces the earlier.
 */
public final class MigrationContainer {
    public final LinkedHashMap migrationsByStart = new LinkedHashMap();
    public final LinkedHashMap migrationMap = this.migrationsByStart;

    /** The builders pass a tag byte that the container does not use. */
    public MigrationContainer(byte tag) {
    }

    public void addMigration(Migration migration) {
        int start = migration.startVersion;
        Map targets = (Map) this.migrationsByStart.get(start);
        if (targets == null) {
            targets = new TreeMap();
            this.migrationsByStart.put(start, targets);
        }
        targets.put((int) migration.endVersion, migration);
    }

    public void add(Migration migration) {
        addMigration(migration);
    }

    /**
     * The steps from start to end, each taking the largest jump that does not pass end, or null
     * when some version on the way has no step.
     */
    public java.util.List<Migration> findPath(int start, int end) {
        java.util.ArrayList<Migration> path = new java.util.ArrayList<>();
        int current = start;
        while (current < end) {
            TreeMap targets = (TreeMap) this.migrationsByStart.get(current);
            if (targets == null) {
                return null;
            }
            Object next = targets.floorKey(end);
            if (next == null || (Integer) next <= current) {
                return null;
            }
            path.add((Migration) targets.get(next));
            current = (Integer) next;
        }
        return path;
    }
}
