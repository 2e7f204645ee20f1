package unnamed;

import java.util.List;

public final class EnvelopeSerializer implements SerializationStrategyAndLoader {
  public static final EnvelopeSerializer instance;

  // ONE-TIME SETUP. The instance and the descriptor are static fields,
  // set up when the class is initialized.
  static {
    EnvelopeSerializer temp = new EnvelopeSerializer();
    instance = temp;
    // The count 4 matches the four elements added below. Their order fixes indices 0 to 3 used by
    // deserialize, serialize and childSerializers.
    SerialDescriptorImpl wordsRepo = new SerialDescriptorImpl(
        "app.ciji.network.WordSearchApiClient.Envelope", temp, 4);
    wordsRepo.addElement("success", true);
    wordsRepo.addElement("code", true);
    wordsRepo.addElement("message", true);
    wordsRepo.addElement("data", true);
    descriptor = wordsRepo;
  }

  private static final SerialDescriptor descriptor;

  @Override
  public Object deserialize(JsonReader decoder) {
    SerialDescriptor byWord = descriptor;
    // Start reading the envelope structure.
    Reader input = decoder.beginStructure(byWord);
    LazyValue[] storage = Envelope.serializers;

    boolean walking = true;
    // Bit i is set once element i is read. For example, reading only success and data gives
    // 0b1001, which is 9.
    int bodyLoc = 0; // which fields have been read so far
    Boolean successBox = null; // SUCCESS field
    Integer summaryBox = null; // CODE field
    String wordBox = null; // MESSAGE field
    List dataBox = null; // DATA field

    // Read fields until the decoder reports the end of the structure.
    while (walking) {
      int curCmp = input.decodeElementIndex(byWord);

      // -1 is the decoder's end-of-structure signal. Fields never seen stay null.
      if (curCmp == -1) {
        walking = false;
        continue;
      }

      // A repeated key is decoded again with the earlier value passed in, and its bit is simply
      // set again.
      if (curCmp != 0) {
        if (curCmp != 1) {
          if (curCmp != 2) {
            if (curCmp == 3) {
              // DATA: an optional list field, slot index 3.
              dataBox = (List) input.decodeNullableElement(byWord, 3, (Codec) storage[3].getValue(),
                  dataBox);
              bodyLoc |= 0b1000; // mark field 3 as read
            } else {
              // Unknown index.
              Boundary.onUnknownIndex(curCmp);
              return null;
            }
          } else {
            // MESSAGE: an optional text field, slot index 2.
            wordBox = (String) input.decodeNullableElement(byWord, 2, StringType.instance, wordBox);
            bodyLoc |= 0b100; // mark field 2 as read
          }
        } else {
          // CODE: an optional integer field, slot index 1.
          summaryBox = (Integer) input.decodeNullableElement(byWord, 1, IntType.instance, summaryBox);
          bodyLoc |= 0b10; // mark field 1 as read
        }
      } else {
        // SUCCESS: an optional boolean field, slot index 0.
        successBox = (Boolean) input.decodeNullableElement(byWord, 0, BooleanType.instance, successBox);
        bodyLoc |= 0b1; // mark field 0 as read
      }
    }

    // Hand back the filled envelope.
    input.endStructure(byWord);
    return new Envelope(bodyLoc, successBox, summaryBox, wordBox, dataBox);
  }

  @Override
  public Codec[] childSerializers() {
    LazyValue[] storage = Envelope.serializers;
    // The order of these codecs must follow the descriptor's element indices.
    return new Codec[] {
        Timeouts.nullable(BooleanType.instance),
        Timeouts.nullable(IntType.instance),
        Timeouts.nullable(StringType.instance),
        Timeouts.nullable((Codec) storage[3].getValue())
    };
  }

  @Override
  public void serialize(JsonWriter serializerTypeName, Object obj) {
    Envelope thing = (Envelope) obj;
    List dataVal = thing.data;
    String wordVal = thing.message;
    Integer summaryVal = thing.code;
    Boolean successVal = thing.success;

    SerialDescriptor byWord = descriptor;
    Writer key = serializerTypeName.beginStructure(byWord);
    LazyValue[] storage = Envelope.serializers;

    // Write each envelope field: SUCCESS, CODE, MESSAGE, and DATA.
    if (key.shouldEncodeElementDefault(byWord) || successVal != null) {
      key.encodeNullableElement(byWord, 0, BooleanType.instance, successVal);
    }
    if (key.shouldEncodeElementDefault(byWord) || summaryVal != null) {
      key.encodeNullableElement(byWord, 1, IntType.instance, summaryVal);
    }
    if (key.shouldEncodeElementDefault(byWord) || wordVal != null) {
      key.encodeNullableElement(byWord, 2, StringType.instance, wordVal);
    }
    if (key.shouldEncodeElementDefault(byWord) || dataVal != null) {
      key.encodeNullableElement(byWord, 3, (Codec) storage[3].getValue(), dataVal);
    }

    // Close the envelope object.
    key.endStructure(byWord);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
