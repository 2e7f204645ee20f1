/*
 * Reads and writes the web-page source through a composite decoder and writer over a three-element
 * descriptor. Decoding loops over element indexes until -1 and records title and url in a bit
 * mask. It fails through SerializationErrors when either is absent. data is optional and stays
 * null unless it is present. Encoding always writes title and url, but writes data only when it is
 * non-null.
 */
package unnamed;

/** Writes the web-page source ImageBytes as {title, url, data?}, and reads it back. */
public final class ImageBytesSerializer implements Codec {
    public static final ImageBytesSerializer INSTANCE = new ImageBytesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in order, so title is index 0, url is 1 and data is 2, matching the
        // indexes read and written below. Only data is added with true, as the optional one.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("app.ciji.add.WebSource", INSTANCE, 3);
        impl.addElement("title", false);
        impl.addElement("url", false);
        impl.addElement("data", true);
        descriptor = impl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.openComposite(descriptor);
        String title = null;
        String url = null;
        byte[] data = null;
        // Bit 1 marks title and bit 2 marks url. data sets no bit, since it may be missing.
        int seen = 0;
        while (true) {
            int index = composite.readIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                title = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                url = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The data read so far is handed in as the previous value.
                data = (byte[]) composite.decodeNullableSerializableElement(descriptor, 2, ByteArrayCodec.INSTANCE, data);
            } else {
                // An index outside 0 to 2 goes to Boundary.throwUnknownIndex. The null return
                // after it is reached only if that call returns.
                Boundary.throwUnknownIndex(index);
                return null;
            }
        }
        composite.closeComposite(descriptor);
        // For example, a payload with only url gives seen = 2, and 2 & 3 is not 3, so the
        // missing-fields error is raised with that mask.
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, descriptor);
        }
        return new ImageBytes(title, url, data);
    }

    @Override
    public void serialize(JsonWriter encoder, Object value) {
        ImageBytes source = (ImageBytes) value;
        Writer writer = encoder.openComposite(descriptor);
        writer.encodeStringElement(descriptor, 0, source.title);
        writer.encodeStringElement(descriptor, 1, source.url);
        // A null icon is left out entirely rather than written as null; on reading, it comes back
        // null.
        if (source.data != null) {
            writer.encodeNullableSerializableElement(descriptor, 2, ByteArrayCodec.INSTANCE, source.data);
        }
        writer.closeComposite(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
