package unnamed;

/** JSON helpers under a short name: {@code a} the default format, {@code h} a primitive's long. */
public final class JsonHelpers {
    public static final DefaultJsonCodec a = DefaultJsonCodec.DEFAULT;

    private JsonHelpers() {
    }

    /** The primitive's number as a long (kotlinx's JsonPrimitive.long); throws JsonNumberFormatException when it is not one. */
    public static long h(of1 primitive) {
        String text = primitive.a();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new JsonNumberFormatException("not a long: " + text);
        }
    }
}
