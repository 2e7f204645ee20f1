/*
 * Maps WcDataBatch to and from a twenty-element structure through one shared instance and one
 * static descriptor. Elements 0 to 4 are lists whose codecs come from WcDataBatch.serializers.
 * Elements 5, 6 and 7 are a nullable Integer, String and Instant with their own codecs, and 8 to
 * 19 are nullable lists whose codecs sit in WcDataBatch.serializers at the same index. deserialize
 * accepts elements in any order and passes a bitmask of the ones seen to the WcDataBatch
 * constructor. serialize writes 0 to 4 unconditionally and each later element only when it is
 * non-null or the encoder asks for defaults.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class WcDataBatchSerializer implements SerializationStrategyAndLoader {

    /**
     * Built once in the static block. Element indices are positions in this descriptor, so the
     * order of the addElement calls fixes every index used in deserialize, serialize and
     * childSerializers; reordering or inserting an element shifts all later indices.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Declared before the static block, so textual-order static initialization has already created
     * INSTANCE when the descriptor receives it; moving the block above this field would pass null.
     */
    public static final WcDataBatchSerializer INSTANCE = new WcDataBatchSerializer();

    static {

        // The 20 passed here equals the number of addElement calls that follow.
        var generatedDescriptor = new SerialDescriptorImpl("app.ciji.data.backup.model.WCDataBatch", INSTANCE, 20);
        // The flag is false for the five leading lists and true for all fifteen elements from
        // schemaVersion on, the same split serialize makes between unconditional and conditional
        // writes.
        generatedDescriptor.addElement("wordContexts", false);

        generatedDescriptor.addElement("contextSources", false);

        generatedDescriptor.addElement("wordCollections", false);

        generatedDescriptor.addElement("wordCollectionPhrases", false);

        generatedDescriptor.addElement("wordDefinitions", false);

        generatedDescriptor.addElement("schemaVersion", true);

        generatedDescriptor.addElement("appVersion", true);

        // Element 7 is the only Instant and is read and written with InstantSerializer rather than
        // a codec from the table.
        generatedDescriptor.addElement("exportedAt", true);

        generatedDescriptor.addElement("contextSourceProperties", true);

        generatedDescriptor.addElement("wordContextSourceProperties", true);

        generatedDescriptor.addElement("reviewStatuses", true);

        generatedDescriptor.addElement("reviewDays", true);

        generatedDescriptor.addElement("reviewPlans", true);

        generatedDescriptor.addElement("reviewRecords", true);

        generatedDescriptor.addElement("reviewTasksToday", true);

        generatedDescriptor.addElement("topics", true);

        generatedDescriptor.addElement("topicMemberships", true);

        generatedDescriptor.addElement("quickActions", true);

        generatedDescriptor.addElement("bookmarks", true);

        // addWordEdits is element 19, the last, and its bit 524288 is the highest the mask uses.
        generatedDescriptor.addElement("addWordEdits", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Reader reader = decoder.beginStructure(serialDescriptor);
        // Codecs are looked up by element index in this shared table; slots 5 to 7 are not read
        // here, since those elements use IntSerializer, StringSerializer and InstantSerializer
        // directly.
        LazyValue[] serializers = WcDataBatch.serializers;
        boolean reading = true;
        // Every element starts as null and stays null if absent from the input; the constructor
        // also receives the mask in i, which tells an absent element apart from a nullable one
        // decoded as null.
        List reviewDays = null;
        List reviewStatuses = null;
        List wordContextSourceProperties = null;
        List contextSourceProperties = null;
        Instant exportedAt = null;
        List reviewPlans = null;
        List reviewRecords = null;
        List reviewTasksToday = null;
        List topics = null;
        List topicMemberships = null;
        List quickActions = null;
        List bookmarks = null;
        // Bitmask of elements seen: element k sets bit 1 << k, so element 7 sets 128 and a batch
        // holding only elements 0 to 4 ends with 31.
        int i = 0;
        List addWordEdits = null;
        List wordContexts = null;
        List contextSources = null;
        List wordCollections = null;
        List wordCollectionPhrases = null;
        List wordDefinitions = null;
        Integer schemaVersion = null;
        String appVersion = null;
        // Runs until decodeElementIndex returns -1, taking elements in whatever order the input
        // supplies them; the -1 case clears reading, and the check at the top of the next pass
        // leaves the loop.
        while (true) {
            if (!reading) {
                break;
            }
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each decode passes the current value as its last argument, so an element
                    // repeated in the input is decoded with the earlier result handed to the
                    // codec.
                    wordContexts = (List) reader.decodeSerializableElement(serialDescriptor, 0, (Codec) serializers[0].getValue(), wordContexts);
                    i |= 1;
                    break;
                case 1:
                    contextSources = (List) reader.decodeSerializableElement(serialDescriptor, 1, (Codec) serializers[1].getValue(), contextSources);
                    i |= 2;
                    break;
                case 2:
                    wordCollections = (List) reader.decodeSerializableElement(serialDescriptor, 2, (Codec) serializers[2].getValue(), wordCollections);
                    i |= 4;
                    break;
                case 3:
                    wordCollectionPhrases = (List) reader.decodeSerializableElement(serialDescriptor, 3, (Codec) serializers[3].getValue(), wordCollectionPhrases);
                    i |= 8;
                    break;
                case 4:
                    wordDefinitions = (List) reader.decodeSerializableElement(serialDescriptor, 4, (Codec) serializers[4].getValue(), wordDefinitions);
                    i |= 16;
                    break;
                case 5:
                    // From here on the nullable decode is used, so an explicit null is accepted
                    // and still sets the element's bit, 32 for schemaVersion.
                    schemaVersion = (Integer) reader.decodeNullableSerializableElement(serialDescriptor,
                            5, IntSerializer.INSTANCE, schemaVersion);
                    i |= 32;
                    break;
                case 6:
                    appVersion = (String) reader.decodeNullableSerializableElement(serialDescriptor,
                            6, StringSerializer.INSTANCE, appVersion);
                    i |= 64;
                    break;
                case 7:
                    exportedAt = (Instant) reader.decodeNullableSerializableElement(serialDescriptor,
                            7, InstantSerializer.INSTANCE, exportedAt);
                    i |= 128;
                    break;
                case 8:
                    contextSourceProperties = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            8,
                            (Codec) serializers[8]
                                    .getValue(),
                            contextSourceProperties);
                    // The table codec is passed as is; the nullable wrapper that childSerializers
                    // adds is not applied on this path.
                    i |= 256;
                    break;
                case 9:
                    wordContextSourceProperties = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            9,
                            (Codec) serializers[9]
                                    .getValue(),
                            wordContextSourceProperties);
                    i |= 512;
                    break;
                case 10:
                    reviewStatuses = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            10,
                            (Codec) serializers[10]
                                    .getValue(),
                            reviewStatuses);
                    i |= 1024;
                    break;
                case 11:
                    reviewDays = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            11,
                            (Codec) serializers[11]
                                    .getValue(),
                            reviewDays);
                    i |= 2048;
                    break;
                case 12:
                    reviewPlans = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            12,
                            (Codec) serializers[12]
                                    .getValue(),
                            reviewPlans);
                    i |= 4096;
                    break;
                case 13:
                    reviewRecords = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            13,
                            (Codec) serializers[13]
                                    .getValue(),
                            reviewRecords);
                    i |= 8192;
                    break;
                case 14:
                    reviewTasksToday = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            14,
                            (Codec) serializers[14]
                                    .getValue(),
                            reviewTasksToday);
                    i |= 16384;
                    break;
                case 15:
                    topics = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            15,
                            (Codec) serializers[15]
                                    .getValue(),
                            topics);
                    i |= 32768;
                    break;
                case 16:
                    topicMemberships = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            16,
                            (Codec) serializers[16]
                                    .getValue(),
                            topicMemberships);
                    i |= 65536;
                    break;
                case 17:
                    quickActions = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            17,
                            (Codec) serializers[17]
                                    .getValue(),
                            quickActions);
                    i |= 131072;
                    break;
                case 18:
                    bookmarks = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            18,
                            (Codec) serializers[18]
                                    .getValue(),
                            bookmarks);
                    i |= 262144;
                    break;
                case 19:
                    addWordEdits = (List) reader.decodeNullableSerializableElement(serialDescriptor,
                            19,
                            (Codec) serializers[19]
                                    .getValue(),
                            addWordEdits);
                    // With every element present the mask ends as 1048575, all twenty low bits
                    // set.
                    i |= 524288;
                    break;
                // An index outside 0 to 19 goes to throwUnknownIndex and ends decoding with null,
                // without calling endStructure.
                default:
                    Boundary.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure runs only after the -1 index has been seen, and before the batch is built.
        reader.endStructure(serialDescriptor);
        // After the mask, the arguments follow element index order from 0 to 19, so adding an
        // element means adding it at its own position here too.
        return new WcDataBatch(i, wordContexts, contextSources, wordCollections, wordCollectionPhrases, wordDefinitions, schemaVersion, appVersion, exportedAt, contextSourceProperties, wordContextSourceProperties, reviewStatuses, reviewDays, reviewPlans, reviewRecords, reviewTasksToday, topics, topicMemberships, quickActions, bookmarks, addWordEdits);
    }

    @Override
    public Codec[] childSerializers() {
        // Codecs are listed in descriptor index order; positions 5 to 19 are wrapped with
        // CursorUtil2.nullable, matching the nullable decode and encode calls for those indices.
        LazyValue[] serializers = WcDataBatch.serializers;
        return new Codec[]{(Codec) serializers[0].getValue(), (Codec) serializers[1].getValue(), (Codec) serializers[2].getValue(), (Codec) serializers[3].getValue(), (Codec) serializers[4].getValue(), CursorUtil2.nullable(IntSerializer.INSTANCE), CursorUtil2.nullable(StringSerializer.INSTANCE), CursorUtil2.nullable(InstantSerializer.INSTANCE), CursorUtil2.nullable((Codec) serializers[8].getValue()), CursorUtil2.nullable((Codec) serializers[9].getValue()), CursorUtil2.nullable((Codec) serializers[10].getValue()), CursorUtil2.nullable((Codec) serializers[11].getValue()), CursorUtil2.nullable((Codec) serializers[12].getValue()), CursorUtil2.nullable((Codec) serializers[13].getValue()), CursorUtil2.nullable((Codec) serializers[14].getValue()), CursorUtil2.nullable((Codec) serializers[15].getValue()), CursorUtil2.nullable((Codec) serializers[16].getValue()), CursorUtil2.nullable((Codec) serializers[17].getValue()), CursorUtil2.nullable((Codec) serializers[18].getValue()), CursorUtil2.nullable((Codec) serializers[19].getValue())};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WcDataBatch wcDataBatch = (WcDataBatch) value;
        // getClass() makes a null value fail with NullPointerException before any output is
        // written.
        wcDataBatch.getClass();
        // Elements 7 to 19 are read into locals up front, while 0 to 6 are read from the batch at
        // the point of writing.
        List addWordEdits = wcDataBatch.addWordEdits;
        List bookmarks = wcDataBatch.bookmarks;
        List quickActions = wcDataBatch.quickActions;
        List topicMemberships = wcDataBatch.topicMemberships;
        List topics = wcDataBatch.topics;
        List reviewTasksToday = wcDataBatch.reviewTasksToday;
        List reviewRecords = wcDataBatch.reviewRecords;
        List reviewPlans = wcDataBatch.reviewPlans;
        List reviewDays = wcDataBatch.reviewDays;
        List reviewStatuses = wcDataBatch.reviewStatuses;
        List wordContextSourceProperties = wcDataBatch.wordContextSourceProperties;
        List contextSourceProperties = wcDataBatch.contextSourceProperties;
        Instant exportedAt = wcDataBatch.exportedAt;
        SerialDescriptor serialDescriptor = descriptor;
        // Writes go out in ascending index order between beginStructure and endStructure.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = WcDataBatch.serializers;
        // Elements 0 to 4 are written every time, with no null check.
        composite.encodeSerializableElement(serialDescriptor, 0, (Codec) serializers[0].getValue(), wcDataBatch.wordContexts);
        composite.encodeSerializableElement(serialDescriptor, 1, (Codec) serializers[1].getValue(), wcDataBatch.contextSources);
        composite.encodeSerializableElement(serialDescriptor, 2, (Codec) serializers[2].getValue(), wcDataBatch.wordCollections);
        composite.encodeSerializableElement(serialDescriptor, 3, (Codec) serializers[3].getValue(), wcDataBatch.wordCollectionPhrases);
        composite.encodeSerializableElement(serialDescriptor, 4, (Codec) serializers[4].getValue(), wcDataBatch.wordDefinitions);
        // Each later element is written when shouldEncodeElementDefault answers true or the value
        // is non-null. With a null schemaVersion and a false answer, element 5 is left out, and
        // deserialize reading this output then leaves bit 32 clear and schemaVersion null.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || wcDataBatch.schemaVersion != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, wcDataBatch.schemaVersion);

        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || wcDataBatch.appVersion != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, wcDataBatch.appVersion);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || exportedAt != null) {
            // exportedAt comes from the local read before beginStructure; the same
            // check-then-write pattern repeats for each element through 19.
            composite.encodeNullableSerializableElement(serialDescriptor, 7, InstantSerializer.INSTANCE, exportedAt);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || contextSourceProperties != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, (Codec) serializers[8].getValue(), contextSourceProperties);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || wordContextSourceProperties != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, (Codec) serializers[9].getValue(), wordContextSourceProperties);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || reviewStatuses != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, (Codec) serializers[10].getValue(), reviewStatuses);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || reviewDays != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, (Codec) serializers[11].getValue(), reviewDays);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || reviewPlans != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, (Codec) serializers[12].getValue(), reviewPlans);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || reviewRecords != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, (Codec) serializers[13].getValue(), reviewRecords);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || reviewTasksToday != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, (Codec) serializers[14].getValue(), reviewTasksToday);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || topics != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, (Codec) serializers[15].getValue(), topics);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || topicMemberships != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 16, (Codec) serializers[16].getValue(), topicMemberships);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || quickActions != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 17, (Codec) serializers[17].getValue(), quickActions);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || bookmarks != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 18, (Codec) serializers[18].getValue(), bookmarks);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || addWordEdits != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 19, (Codec) serializers[19].getValue(), addWordEdits);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, the same object on every call.
        return descriptor;
    }
}
