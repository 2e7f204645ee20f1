package unnamed;

/**
 * The error a serializer or format raises when a value cannot be written or read as its
 * descriptor says: a missing required field, an unknown element, malformed JSON (MessageException
 * and WrappedException extend it).
 */
public class StringException extends IllegalArgumentException {
    public StringException(String message) {
        super(message);
    }

    public StringException(String message, Throwable cause) {
        super(message, cause);
    }
}
