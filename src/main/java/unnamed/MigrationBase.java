package unnamed;

/** {@link Migration} under the name that the review data migrations extend. */
public abstract class MigrationBase extends Migration {
    public MigrationBase(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
