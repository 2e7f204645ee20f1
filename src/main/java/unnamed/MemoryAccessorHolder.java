package unnamed;

import app.ciji.data.db.AppDatabase;

/**
 * The components hub's lazy service of kind 9: the database together with the labels of the
 * Home groups that have no source and no topic, read from their providers when asked for, so they
 * follow the current language.
 */
public final class MemoryAccessorHolder {
    public final AppDatabase database;
    public final Provider noSourceLabel;
    public final Provider untopicedLabel;

    public MemoryAccessorHolder(AppDatabase database, Provider noSourceLabel, Provider untopicedLabel) {
        this.database = database;
        this.noSourceLabel = noSourceLabel;
        this.untopicedLabel = untopicedLabel;
    }
}
