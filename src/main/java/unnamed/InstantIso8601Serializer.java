package unnamed;

/**
 * InstantSerializer under the name that some serializer files use for it.
 */
public final class InstantIso8601Serializer extends InstantSerializer {
    public static final InstantIso8601Serializer INSTANCE = new InstantIso8601Serializer();

    private InstantIso8601Serializer() {
    }
}
