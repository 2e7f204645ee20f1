package unnamed;

/**
 * A coroutine scope under its short name (the scope a launched block runs in); stands beside
 * {@link CoroutineScope2}, whose scopes are these too.
 */
public interface z90 extends CoroutineScope2 {
}
