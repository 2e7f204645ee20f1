package unnamed;

/**
 * Writes one type through an Encoder and reads it back through a Decoder, as laid out by its
 * descriptor. KSerializer, Codec, TypeSerializer, ValueSerializer, GeneratedSerializer and
 * PluginSerializer are the other names under which the files hold a serializer; they extend this
 * one.
 *
 * <p>The serializer files name the read and write methods in several ways (deserialize or decode,
 * taking a Decoder, JsonReader or ValueDecoder; serialize or encode, taking an Encoder, JsonWriter
 * or ValueEncoder). Each serializer overrides one of each; every other form passes the call on
 * around a ring until it reaches the one that is overridden, so a format may call any of them.
 * The one decoder and encoder of the format implement all of those types.
 */
public interface SerializationStrategyAndLoader {
    SerialDescriptor getDescriptor();

    default Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    default Object decode(Decoder decoder) {
        return deserialize((JsonReader) decoder);
    }

    default Object deserialize(JsonReader decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    default Object deserialize(ValueDecoder decoder) {
        return deserialize((Decoder) decoder);
    }

    default void serialize(Encoder encoder, Object value) {
        encode(encoder, value);
    }

    default void encode(Encoder encoder, Object value) {
        serialize((JsonWriter) encoder, value);
    }

    default void serialize(JsonWriter encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    /**
     * The serializers of the elements, in element order (generated serializers only).
     */
    default KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    /**
     * The serializers of the type's parameters, for a generic class such as a list.
     */
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
