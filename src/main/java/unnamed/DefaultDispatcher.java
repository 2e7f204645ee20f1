package unnamed;

/** A coroutine dispatcher as the program names it; see {@link DispatcherHolder}. */
public interface DefaultDispatcher {
}
