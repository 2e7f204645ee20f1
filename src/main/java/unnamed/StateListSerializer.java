package unnamed;

import java.util.List;

/**
 * The serializer of a back stack (SerializableList): its routes as a list, each through the
 * element serializer (for the app's routes, AppRouteSerializer's), read back into a new stack over
 * a snapshot-state list.
 */
public final class StateListSerializer implements Codec {
    private final FontTaskScope listSerializer;

    public StateListSerializer(SerializationStrategyAndLoader elementSerializer) {
        this.listSerializer = new FontTaskScope(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return listSerializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new SerializableList(new SnapshotStateList((List) listSerializer.deserialize(decoder)));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        listSerializer.serialize(encoder, value);
    }
}
