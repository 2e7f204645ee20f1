package unnamed;

/**
 * InstantSerializer under the name that some serializer files use for it.
 */
public final class JavaInstantSerializer extends InstantSerializer {
    public static final JavaInstantSerializer INSTANCE = new JavaInstantSerializer();

    private JavaInstantSerializer() {
    }
}
