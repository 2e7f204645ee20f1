package unnamed;

/**
 * Serializer helpers that the serializer files call under this name.
 */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    /**
     * The serializer that also takes null, around the given one.
     */
    public static NullableSerializer nullable(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }
}
