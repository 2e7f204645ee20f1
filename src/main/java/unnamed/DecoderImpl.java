package unnamed;

/**
 * The companion of SerializableList (the back stack): hands out its serializer for a given
 * serializer of the routes.
 */
public final class DecoderImpl {
    public final KSerializer serializer(SerializationStrategyAndLoader elementSerializer) {
        return new StateListSerializer(elementSerializer);
    }
}
