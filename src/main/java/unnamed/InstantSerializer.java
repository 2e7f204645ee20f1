package unnamed;

import java.time.Instant;

/**
 * Writes a java.time.Instant as ISO-8601 text in UTC (2024-03-05T10:15:30Z, with as many
 * fraction digits as the instant holds) and reads the same form back.
 */
public class InstantSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING);

    protected InstantSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Instant.parse(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((Instant) value).toString());
    }
}
