package unnamed;

/**
 * The base of values that stand for themselves: here the edit commands the text input steps emit
 * ({@link StartMarker}, {@link EndMarker}, gathered in a {@link MarkerSet}). The name's other roles
 * (keys, keyframes) add their constructors and members beside.
 */
public class Marker {
    public Marker() {
    }
}
