package unnamed;

/** {@link MigrationSpec} whose body is written as a, taking the connection under its short name. */
public abstract class DatabaseMigration extends MigrationSpec {
    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(o63 database);

    @Override
    public final void migrate(SqlDatabase database) {
        a((o63) database);
    }
}
