/*
 * Turns a SyncConfig into a structure of six elements and builds one back from such a structure.
 * Elements 0 to 4 are nullable longs holding the timings, and element 5 is the nullable listen
 * flag. Decoding reads elements in whatever order the input gives them, and any element that does
 * not appear stays null.
 */
package unnamed;

/**
 * Reads and writes the server's sync timing (SyncConfig): six optional values, each left out
 * while it is null.
 */
public final class ModelSerializer implements GeneratedSerializer, ig1 {
    public static final ModelSerializer INSTANCE = new ModelSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All six elements are added as optional. Their order defines the indexes that both
        // deserialize and serialize rely on.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.domain.sync.SyncConfig", INSTANCE, 6);
        d.addElement("writeDelayMs", true);
        d.addElement("writeGapMs", true);
        d.addElement("toldGapMs", true);
        d.addElement("minGapMs", true);
        d.addElement("periodMs", true);
        d.addElement("listen", true);
        descriptor = d;
    }

    private ModelSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer time = BuiltinSerializers.nullable(LongSerializer.INSTANCE);
        return new KSerializer[]{time, time, time, time, time, BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The array is indexed by element index, so index 2 (toldGapMs) lands in times[2].
        Long[] times = new Long[5];
        Boolean listen = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index >= 0 && index < 5) {
                // The value read so far is passed as the old value, in case the same element
                // appears again.
                times[index] = (Long) composite.decodeNullableSerializableElement(desc, index, LongSerializer.INSTANCE, times[index]);
            } else if (index == 5) {
                listen = (Boolean) composite.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, listen);
            } else {
                // Any index outside 0 to 5 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The constructor's arguments follow the element order.
        return new SyncConfig(times[0], times[1], times[2], times[3], times[4], listen);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SyncConfig config = (SyncConfig) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Long[] times = {config.writeDelayMs, config.writeGapMs, config.toldGapMs, config.minGapMs, config.periodMs};
        for (int i = 0; i < times.length; i++) {
            // An element is written when the encoder asks for defaults or when the value is
            // non-null. For example, with defaults off, a null writeGapMs is omitted and later
            // decodes back to null.
            if (composite.shouldEncodeElementDefault(desc) || times[i] != null) {
                composite.encodeNullableSerializableElement(desc, i, LongSerializer.INSTANCE, times[i]);
            }
        }
        if (composite.shouldEncodeElementDefault(desc) || config.listen != null) {
            composite.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, config.listen);
        }
        composite.endStructure(desc);
    }
}
