package unnamed;

/** A coroutine dispatcher as the program names it; {@code instance} is the IO dispatcher. */
public interface BackgroundDispatcher {
    DispatcherHolder instance = DispatcherHolder.IO;
}
