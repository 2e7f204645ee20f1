package unnamed;

/**
 * StringSerializer under the name that some serializer files use for it.
 */
public final class StringValueSerializer extends StringSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
    }
}
