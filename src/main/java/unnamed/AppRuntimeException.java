/*
 * An unchecked exception type for the app that offers the four standard RuntimeException
 * constructor forms.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() { }

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
