/*
 * Encodes and decodes WcDataReviewTaskToday records as a four-element structure, described by one
 * descriptor built in the static block. serialize and deserialize both go through getDescriptor()
 * and use the same index order: 0 addDate, 1 updateDate, 2 wordCollectionIds, 3 day. Indices must
 * stay in step across the descriptor, childSerializers() and both methods.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class WcDataReviewTaskTodaySerializer implements TypeSerializer {

    private static final Descriptor descriptor;
    public static final WcDataReviewTaskTodaySerializer INSTANCE;

    static {
        WcDataReviewTaskTodaySerializer serializer = new WcDataReviewTaskTodaySerializer();
        INSTANCE = serializer;
        // The last argument is the element count and must match the four addElement calls. The
        // flag is true for exactly the three elements that serialize may skip.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataReviewTaskToday", serializer, 4);
        generatedDescriptor.addElement("addDate", false);
        generatedDescriptor.addElement("updateDate", true);
        generatedDescriptor.addElement("wordCollectionIds", true);
        generatedDescriptor.addElement("day", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The list serializer comes lazily from the model's shared table at index 2; no other slot
        // of that table is read here.
        LazyRef[] childSerializers = WcDataReviewTaskToday.$childSerializers;
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        // Only addDate is non-nullable; the other three serializers are wrapped with
        // Serializers.nullable.
        return new ValueSerializer[]{instantSerializer, Serializers.nullable(instantSerializer), Serializers.nullable((ValueSerializer) childSerializers[2].getValue()), Serializers.nullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(descriptor2);
        LazyRef[] childSerializers = WcDataReviewTaskToday.$childSerializers;
        boolean decoding = true;
        // Records which indices were present. For example, input holding only addDate and day
        // gives 1 | 8 = 9, and the model constructor receives this mask together with the values.
        int seenMask = 0;
        Instant addDate = null;
        Instant updateDate = null;
        List wordCollectionIds = null;
        String day = null;
        while (decoding) {
            // Elements may arrive in any order. Each previous value is passed back in, so a
            // repeated index decodes over it, and -1 ends the loop.
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                addDate = (Instant) composite.decodeSerializable(descriptor2, 0, InstantSerializer.INSTANCE, addDate);
                seenMask |= 1;
            } else if (index == 1) {
                updateDate = (Instant) composite.decodeNullable(descriptor2, 1, InstantSerializer.INSTANCE, updateDate);
                seenMask |= 2;
            } else if (index == 2) {
                wordCollectionIds = (List) composite.decodeNullable(descriptor2, 2, (ValueSerializer) childSerializers[2].getValue(), wordCollectionIds);
                seenMask |= 4;
            } else if (index == 3) {
                day = (String) composite.decodeNullable(descriptor2, 3, StringValueSerializer.INSTANCE, day);
                seenMask |= 8;
            } else {
                // An index outside 0..3 is reported through SerializationErrors.unknownField, and
                // no object is built.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor2);
        return new WcDataReviewTaskToday(seenMask, addDate, updateDate, wordCollectionIds, day);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WcDataReviewTaskToday value = (WcDataReviewTaskToday) obj;
        // Throws NullPointerException for a null value before the structure is opened.
        value.getClass();
        Descriptor descriptor2 = getDescriptor();
        StructureEncoder composite = encoder.beginStructure(descriptor2);
        LazyRef[] childSerializers = WcDataReviewTaskToday.$childSerializers;
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        Instant addDate = value.addDate;
        String day = value.day;
        List wordCollectionIds = value.wordCollectionIds;
        Instant updateDate = value.updateDate;
        // addDate is written unconditionally, unlike the three elements below.
        composite.encodeSerializable(descriptor2, 0, instantSerializer, addDate);
        // optional elements are written when set or when defaults are encoded
        if (composite.shouldEncodeDefaults(descriptor2) || updateDate != null) {
            composite.encodeNullable(descriptor2, 1, instantSerializer, updateDate);
        }
        if (composite.shouldEncodeDefaults(descriptor2) || wordCollectionIds != null) {
            composite.encodeNullable(descriptor2, 2, (ValueSerializer) childSerializers[2].getValue(), wordCollectionIds);
        }
        if (composite.shouldEncodeDefaults(descriptor2) || day != null) {
            composite.encodeNullable(descriptor2, 3, StringValueSerializer.INSTANCE, day);
        }
        composite.endStructure(descriptor2);
    }
}
