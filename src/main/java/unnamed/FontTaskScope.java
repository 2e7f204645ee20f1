package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The serializer of a list (read as an ArrayList) whose items all go through one element
 * serializer; the backup batch holds each of its record lists through one of these.
 */
public final class FontTaskScope implements Codec, TypeSerializer, ValueSerializer {
    public final SerializationStrategyAndLoader elementSerializer;
    private final ListSerialDescriptor descriptor;

    public FontTaskScope(SerializationStrategyAndLoader elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ListSerialDescriptor("kotlin.collections.ArrayList", elementSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return elementSerializer instanceof KSerializer ? new KSerializer[]{(KSerializer) elementSerializer} : new KSerializer[0];
    }

    /**
     * Items are appended in the order that the decoder gives their indices; a previous list is
     * not merged into.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ArrayList list = new ArrayList();
        int size = composite.decodeCollectionSize(descriptor);
        if (composite.decodeSequentially() && size >= 0) {
            for (int i = 0; i < size; i++) {
                list.add(composite.decodeSerializableElement(descriptor, i, elementSerializer, null));
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                list.add(composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
        }
        composite.endStructure(descriptor);
        return list;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < list.size(); i++) {
            composite.encodeSerializableElement(descriptor, i, elementSerializer, list.get(i));
        }
        composite.endStructure(descriptor);
    }
}
