package unnamed;

/**
 * One step of the schema from startVersion to endVersion, run on the open connection inside the
 * transaction that opens the database. A step overrides one of the two migrate forms; the
 * connection passed is the same object under either name. The versions are kept as bytes because
 * the builders read them that way.
 */
public abstract class Migration {
    public final byte startVersion;
    public final byte endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    /** The entry point that the database calls. */
    public void migrate(SqlConnection connection) {
        migrate((SqlDatabase) connection);
    }

    public void migrate(SqlDatabase database) {
        throw new UnsupportedOperationException("Migration " + this.startVersion + " to " + this.endVersion + " has no body");
    }
}
