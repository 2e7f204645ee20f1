/*
 * Reads and writes a String as the format's STRING primitive named "kotlin.String". It passes the
 * value straight to the encoder's encodeString and returns the decoder's decodeString, so it
 * shares one descriptor with its subclasses.
 */
package unnamed;

/**
 * Writes a String as the format's STRING primitive (kotlin.String).
 */
public class StringSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);

    protected StringSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a String.
        encoder.encodeString((String) value);
    }
}
