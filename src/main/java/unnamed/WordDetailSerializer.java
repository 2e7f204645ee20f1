/*
 * Encodes and decodes WordDetail through a descriptor of eight elements, id, word, phonetic,
 * definition, translation, pos, exchange and audio, at indices 0 to 7. The singleton INSTANCE owns
 * that descriptor; childSerializers gives one codec per index, deserialize fills locals by index
 * and records which arrived in a bit mask, and serialize writes each field under the same index.
 * The descriptor order, codec array, switch cases, write calls and WordDetail constructor
 * arguments must all agree, or values land in the wrong field.
 */
package unnamed;

public final class WordDetailSerializer implements SerializationStrategyAndLoader {
    
    public static final WordDetailSerializer INSTANCE;
    
    private static final SerialDescriptor descriptor;
    
    static {
        WordDetailSerializer serializer = new WordDetailSerializer();
        INSTANCE = serializer;
        // All eight elements are added with the flag true, and the order of these calls defines
        // their indices.
        SerialDescriptorImpl serialDesc = new SerialDescriptorImpl(
                "app.ciji.network.WordSearchApiClient.WordDetail", serializer, 8);
        serialDesc.addElement("id", true);
        serialDesc.addElement("word", true);
        serialDesc.addElement("phonetic", true);
        serialDesc.addElement("definition", true);
        serialDesc.addElement("translation", true);
        serialDesc.addElement("pos", true);
        serialDesc.addElement("exchange", true);
        serialDesc.addElement("audio", true);
        descriptor = serialDesc;
    }
    
    @Override
    public final Codec[] childSerializers() {
        // Each entry is its base type passed through Timeouts.I; index 0 uses LongType and indices
        // 1 to 7 StringType.
        Codec idSerializer = Timeouts.I(LongType.a);
        StringType stringType = StringType.a;
        return new Codec[] {
                idSerializer, Timeouts.I(stringType), Timeouts.I(stringType), Timeouts.I(stringType), Timeouts.I(stringType),
                Timeouts.I(stringType), Timeouts.I(stringType), Timeouts.I(stringType)
        };
    }
    
    @Override
    public final Object deserialize(JsonReader decoder) {
        SerialDescriptor desc = descriptor;
        StructureReader input = decoder.c(desc);
        boolean shouldRead = true;
        // Bit mask of the fields that were present
        int index = 0;
        Long id = null;
        String word = null;
        String phonetic = null;
        String definition = null;
        String translation = null;
        String exchange = null;
        String pos = null;
        String audio = null;
        
        while (shouldRead) {
            // l gives the next element index and -1 ends the loop; fields that never arrive stay
            // null with their bits clear.
            int elementIndex = input.l(desc);
            switch (elementIndex) {
                case -1:
                    shouldRead = false;
                    break;
                case 0:
                    // Bit i is set for element i; e.g. input carrying only id and word yields
                    // index 1 | 2 = 3.
                    id = (Long) input.k(desc, 0, LongType.a, id);
                    index |= 1;
                    break;
                case 1:
                    word = (String) input.k(desc, 1, StringType.a, word);
                    index |= 2;
                    break;
                case 2:
                    phonetic = (String) input.k(desc, 2, StringType.a, phonetic);
                    index |= 4;
                    break;
                case 3:
                    definition = (String) input.k(desc, 3, StringType.a, definition);
                    index |= 8;
                    break;
                case 4:
                    translation = (String) input.k(desc, 4, StringType.a, translation);
                    index |= 16;
                    break;
                case 5:
                    pos = (String) input.k(desc, 5, StringType.a, pos);
                    index |= 32;
                    break;
                case 6:
                    exchange = (String) input.k(desc, 6, StringType.a, exchange);
                    index |= 64;
                    break;
                case 7:
                    audio = (String) input.k(desc, 7, StringType.a, audio);
                    index |= 128;
                    break;
                default:
                    // An index outside 0 to 7 goes to Boundary.c and deserialize returns null
                    // instead of a WordDetail, skipping input.a.
                    Boundary.c(elementIndex);
                    return null;
            }
        }
        
        input.a(desc);
        // Arguments follow element order, pos before exchange, although the locals are declared
        // the other way round.
        return new WordDetail(
                index,
                id,
                word,
                phonetic,
                definition,
                translation,
                pos,
                exchange,
                audio
        );
    }
    
    @Override
    public final void serialize(JsonWriter encoder, Object obj) {
        WordDetail value = (WordDetail) obj;
        // getClass throws NullPointerException for a null value before anything is written.
        value.getClass();
        Writer output = encoder.c(descriptor);
        // A field is written when e returns true or the field is non-null, so with e false a null
        // field is left out; e.g. a detail with only word set writes just element 1.
        if (output.e(descriptor) || value.id != null) {
            output.v(descriptor, 0, LongType.a, value.id);
        }
        
        if (output.e(descriptor) || value.word != null) {
            output.v(descriptor, 1, StringType.a, value.word);
        }
        
        if (output.e(descriptor) || value.phonetic != null) {
            output.v(descriptor, 2, StringType.a, value.phonetic);
        }
        
        if (output.e(descriptor) || value.definition != null) {
            output.v(descriptor, 3, StringType.a, value.definition);
        }
        
        if (output.e(descriptor) || value.translation != null) {
            output.v(descriptor, 4, StringType.a, value.translation);
        }
        
        if (output.e(descriptor) || value.pos != null) {
            output.v(descriptor, 5, StringType.a, value.pos);
        }
        
        if (output.e(descriptor) || value.exchange != null) {
            output.v(descriptor, 6, StringType.a, value.exchange);
        }
        
        if (output.e(descriptor) || value.audio != null) {
            output.v(descriptor, 7, StringType.a, value.audio);
        }
        
        // output.a runs only after all eight field checks.
        output.a(descriptor);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
