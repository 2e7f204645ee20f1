package unnamed;

/** The read position in a JSON text, and the failure at a position of it. */
public class JsonLexer {
    public final String source;
    public int currentPosition;

    public JsonLexer(String source) {
        this.source = source;
    }

    /** Throws a {@link JsonError} for position with the message, the hint on its own line, and the input. */
    public final void fail(int position, String message, String hint) {
        throw new JsonError(CommonUtils.buildJsonErrorMessage(position, message, null, null, this.source), hint, null, 4);
    }
}
