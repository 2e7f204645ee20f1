/*
 * Singleton codec for byte values: deserialize boxes the byte that the decoder's u() returns,
 * serialize narrows any Number with byteValue() before passing it to the encoder, and
 * getDescriptor returns the shared descriptor.
 */
package unnamed;

public final class ByteSerializer implements Codec {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final nj2 byteDescriptor = new nj2("kotlin.Byte", lj2.e);

    @Override
    public final Object deserialize(jf0 decoder) {
        return Byte.valueOf(decoder.u());
    }

    @Override
    public final void serialize(fq0 encoder, Object obj) {
        encoder.l(((Number) obj).byteValue());
    }

    @Override
    public final p23 getDescriptor() {
        return byteDescriptor;
    }
}
