package unnamed;

/**
 * A JSON encoding or decoding failure (kotlinx's JsonException): the message, followed on its own
 * line by a hint how to allow what was rejected, when there is one. The last argument is the mask
 * of the arguments left at their defaults (bit 2: no hint, bit 4: no cause).
 */
public final class JsonError extends StringException {
    public JsonError(String message, String hint, Throwable cause, int mask) {
        super((mask & 2) != 0 || hint == null || hint.isEmpty() ? message : message + "\n" + hint, (mask & 4) != 0 ? null : cause);
    }
}
