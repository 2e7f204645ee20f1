package unnamed;

/** A JSON number that does not fit the asked type (kotlinx's JsonPrimitive.long failing). */
public final class JsonFormatError extends NumberFormatException {
    public JsonFormatError(String message) {
        super(message);
    }
}
