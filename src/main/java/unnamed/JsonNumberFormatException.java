package unnamed;

/** A JSON primitive that is not the number asked for (kotlinx's JsonPrimitive.long failing). */
public final class JsonNumberFormatException extends NumberFormatException {
    public JsonNumberFormatException(String message) {
        super(message);
    }
}
