package unnamed;

/** {@link Migration} under the name that the newer database builder lists its steps with. */
public abstract class MigrationSpec extends Migration {
    public MigrationSpec(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
