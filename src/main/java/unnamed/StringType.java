package unnamed;

/**
 * StringSerializer under the name that some serializer files use for it.
 */
public final class StringType extends StringSerializer {
    public static final StringType INSTANCE = new StringType();
    public static final StringType instance = INSTANCE;
    public static final StringType a = INSTANCE;

    private StringType() {
    }
}
