/*
 * A ValueSource whose value is read through the no-argument get.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
    Object get();
}
