/*
 * Maps CameraFile to and from a two-element structure: the static block builds one shared
 * descriptor, which both directions and getDescriptor pass to every composite call, so index 0
 * (uri) and index 1 (path) must stay in step across all three methods.
 */
package unnamed;

/** Writes a CameraFile as {uri, path} (path only when there is one), and reads it back. */
public final class CameraFileSerializer implements Codec {
    public static final CameraFileSerializer INSTANCE = new CameraFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, and the boolean of each addElement marks that
        // element optional, so a missing path is accepted while uri is not.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("app.ciji.add.CameraFile", INSTANCE, 2);
        impl.addElement("uri", false);
        impl.addElement("path", true);
        descriptor = impl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.openComposite(descriptor);
        String uri = null;
        String path = null;
        while (true) {
            // Elements may come in any order; readIndex answers -1 once there are no more, which
            // ends the loop.
            int index = composite.readIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                uri = composite.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                path = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
            } else {
                Boundary.throwUnknownIndex(index);
                return null;
            }
        }
        composite.closeComposite(descriptor);
        // After the composite is closed, a uri that is still null means the input had no uri
        // element, and that is reported instead of a CameraFile being built.
        if (uri == null) {
            SerializationErrors.throwMissingFields(0, 1, descriptor);
        }
        return new CameraFile(uri, path);
    }

    @Override
    public void serialize(JsonWriter encoder, Object value) {
        CameraFile file = (CameraFile) value;
        Writer writer = encoder.openComposite(descriptor);
        writer.encodeStringElement(descriptor, 0, file.uri);
        // A null path writes nothing, which reads back as null because path is the optional
        // element.
        if (file.path != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, file.path);
        }
        writer.closeComposite(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
