package unnamed;

/**
 * The JSON format under the name that the update-manifest parser uses; see JsonCodec.
 */
public final class JsonFormat extends JsonCodec {
    public static final JsonFormat DEFAULT = new JsonFormat();

    private JsonFormat() {
        super(new JsonConfig());
    }
}
