/*
 * Converts WCDataWordContext to and from kotlinx.serialization encoders and decoders using a
 * five-element descriptor. serialize always writes id and context, and writes the three nullable
 * elements when they are set or when the format writes defaults. deserialize loops over element
 * indices, fills locals, records each element it reads in a bit mask, and hands everything to the
 * model's decoding constructor, which enforces the required fields. The descriptor,
 * childSerializers and both method bodies share the element order 0–4, and element n corresponds
 * to mask bit 1 << n.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes WCDataWordContext through the generated-serializer protocol, one element per field
 * in the model's order.
 */
public final class WCDataWordContextSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block below runs, so the descriptor is built with
     * the live serializer rather than an unset field.
     */
    public static final WCDataWordContextSerializer INSTANCE = new WCDataWordContextSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataWordContext", INSTANCE, 5);
        // The boolean marks an element optional. Only id and context pass false, which matches the
        // mask 3 (bits 0 and 1) that the model's constructor checks. Element index follows call
        // order, so these calls must stay in step with the switch cases and the mask bits.
        d.addElement("id", false);
        d.addElement("context", false);
        d.addElement("addDate", true);
        d.addElement("updateDate", true);
        d.addElement("contextSourceId", true);
        descriptor = d;
    }

    private WCDataWordContextSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order. The three optional elements are wrapped
        // with nullable because an absent or null value is carried as null.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataWordContext constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String context = null;
        Instant addDate = null;
        Instant updateDate = null;
        String contextSourceId = null;
        // Bit n is set when element n is read. For example, reading id and addDate gives 1 | 4 =
        // 5, which fails the constructor's check against 3 because context (bit value 2) is
        // missing.
        int seen = 0;
        while (true) {
            // A format may supply elements in any order or skip absent ones, so the loop runs
            // until DECODE_DONE instead of reading indices 0–4 in sequence.
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    context = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The local's current value is passed as the previous value. It is null unless
                    // this element already appeared earlier in the same input.
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 2, InstantSerializer.INSTANCE, addDate);
                    seen |= 4;
                    break;
                case 3:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, updateDate);
                    seen |= 8;
                    break;
                case 4:
                    contextSourceId = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, contextSourceId);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0–4, other than DECODE_DONE, ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new WCDataWordContext(seen, id, context, addDate, updateDate, contextSourceId);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WCDataWordContext item = (WCDataWordContext) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id and context are written without a default check because decoding fails unless both
        // bits 1 and 2 are set.
        composite.encodeStringElement(desc, 0, item.id);
        composite.encodeStringElement(desc, 1, item.context);
        // When the format does not write defaults, a null date is omitted. It then reads back as
        // null, because its bit stays clear and the constructor forces null.
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 2, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, item.updateDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.contextSourceId != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.contextSourceId);
        }
        composite.endStructure(desc);
    }
}
