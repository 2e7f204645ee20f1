package unnamed;

/** A suspended step of a coroutine, as its debug string names it. */
public interface CoroutineStep {
}
