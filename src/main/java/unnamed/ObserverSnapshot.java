package unnamed;

/**
 * A snapshot that only passes reads and writes on to observers. States made inside one chain an
 * extra record; the global snapshot of this runtime is not one.
 */
public class ObserverSnapshot extends Snapshot2 {
    public ObserverSnapshot(long id) {
        super(id);
    }
}
