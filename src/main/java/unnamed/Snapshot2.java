package unnamed;

/**
 * A snapshot of the state objects. This runtime keeps one global snapshot that every read and
 * write goes through ({@link d83#h()}); states made in it get records with its id.
 */
public class Snapshot2 {
    private final long id;

    public Snapshot2(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
