package unnamed;

/**
 * A JSON number that does not fit the asked type (kotlinx's JsonPrimitive.long failing), under the
 * name the quick-action parser catches; JsonFormatError is the same error under another name.
 */
public class JsonNumberException extends NumberFormatException {
    public JsonNumberException(String message) {
        super(message);
    }
}
