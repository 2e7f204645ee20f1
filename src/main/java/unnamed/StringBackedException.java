/*
 * StringException subclass that only passes its message to the superclass constructor.
 */
package unnamed;

public final class StringBackedException extends StringException {
    public StringBackedException(String message) {
        super(message);
    }
}
