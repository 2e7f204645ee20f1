package unnamed;

/**
 * The audio engine's cached answer to "does speech go to an external output", with the
 * elapsedRealtime at which it was taken. A new instance is published for every check.
 */
public final class RouteState {
    public boolean available;
    public long timestamp;
}
