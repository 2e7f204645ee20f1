/*
 * Decodes and encodes the word-detail route through one shared descriptor, built once in the
 * static block. Decoding records which elements arrived in a bit mask, and FallbackRoute's
 * decoding constructor enforces that wordKey is present; encoding always writes wordKey and writes
 * detailKey only when it has a value or the encoder asks for defaults.
 */
package unnamed;

/**
 * Reads and writes FallbackRoute (the word-detail route) through the generated-serializer
 * protocol: element 0 wordKey (required), element 1 detailKey (optional, null by default).
 */
public final class FallbackRouteSerializer implements GeneratedSerializer, Codec {
    public static final FallbackRouteSerializer INSTANCE = new FallbackRouteSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when the descriptor receives
        // it.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.ui.navigation.AppRoute.WordDetail", INSTANCE, 2);
        d.addElement("wordKey", false);
        d.addElement("detailKey", true);
        descriptor = d;
    }

    private FallbackRouteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String wordKey = null;
        String detailKey = null;
        // Bit 0 marks wordKey and bit 1 marks detailKey; input holding only wordKey leaves seen at
        // 1, so the route's detailKey becomes null.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    wordKey = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    detailKey = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, detailKey);
                    seen |= 2;
                    break;
                default:
                    // Only indices 0 and 1 exist in the descriptor, so any other index fails the
                    // decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new FallbackRoute(seen, wordKey, detailKey);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FallbackRoute route = (FallbackRoute) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, route.wordKey);
        // A route such as ("cat", null) writes only wordKey unless the encoder encodes defaults,
        // and reading it back restores the null.
        if (composite.shouldEncodeElementDefault(desc) || route.detailKey != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, route.detailKey);
        }
        composite.endStructure(desc);
    }
}
