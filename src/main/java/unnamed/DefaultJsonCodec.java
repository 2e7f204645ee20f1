package unnamed;

/** The JSON format under the short name the font catalogue reads it by ({@link JsonHelpers#a}). */
public final class DefaultJsonCodec extends JsonCodec {
    public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec();

    private DefaultJsonCodec() {
        super(new JsonConfig());
    }
}
