package unnamed;

/**
 * Serializer helpers that the serializer files call under this name.
 */
public final class Serializers {
    private Serializers() {
    }

    /**
     * The serializer that also takes null, around the given one.
     */
    public static NullableSerializer nullable(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }
}
