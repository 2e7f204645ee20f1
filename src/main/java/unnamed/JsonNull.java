package unnamed;

/**
 * The JSON null literal (its one instance is JsonNullValue.INSTANCE).
 */
public abstract class JsonNull extends ff1 implements JsonSentinel {
    @Override
    public final boolean isString() {
        return false;
    }

    @Override
    public final String getAsString() {
        return "null";
    }

    @Override
    public final boolean isNullValue() {
        return true;
    }
}
