package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the serializer ones; members for other callers are added beside them.
 */
public class Timeouts {
    /**
     * The serializer that also takes null, around the given one.
     */
    public static NullableSerializer nullable(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }

    /**
     * The same as nullable, under the short name that WordDetailSerializer calls.
     */
    public static NullableSerializer I(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }
}
