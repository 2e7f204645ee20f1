/*
 * Keeps the message given at construction and returns it from getMessage, which subclasses cannot
 * override.
 */
package unnamed;

public abstract class MessageException extends StringException {
    public final String message;

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
