package unnamed;

/** The JSON format under the short name the font catalogue reads it by ({@link te1#a}). */
public final class ba1 extends JsonCodec {
    public static final ba1 DEFAULT = new ba1();

    private ba1() {
        super(new JsonConfig());
    }
}
