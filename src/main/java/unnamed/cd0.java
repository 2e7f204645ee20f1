package unnamed;

/**
 * A coroutine scope under its short name (the screens' remembered scopes, the scope a launched
 * block runs in); stands beside {@link CoroutineScope2}, whose scopes are these too.
 */
public interface cd0 extends CoroutineScope2 {
}
