package unnamed;

/** A launched coroutine's job under the name the speech and search code keep it by (a kotlinx Job). */
public interface CancellableJob extends kotlinx.coroutines.Job {
}
