/*
 * Codec that writes IntArray values element by element through a TypeSerializer. It reads them
 * back by appending decoded ints to a growable IntArrayBuilder.
 */
package unnamed;

public final class IntArrayCodec extends PrimitiveCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntArrayTypes.SERIALIZER);

    @Override
    public final int getSerializedSize(Object obj) {
        return ((IntArray) obj).storage.length;
    }

    public IntArrayCodec(TypeSerializer serializer) {
        super(serializer);
    }

    @Override
    public final void readFrom(InputReader reader, int index, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        // The index only picks which element the reader decodes. The value lands at the builder's
        // own position, so the builder holds values in read order.
        int value = reader.decodeElement(this.type, index).decodeInt();
        Builder.check(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Builder newBuilder() {
        // New builders start with room for 10 ints and position 0.
        int[] buffer = new int[10];
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.buffer = buffer;
        intArrayBuilder.position = 0;
        return intArrayBuilder;
    }

    @Override
    public final void writeTo(OutputWriter writer, Object obj, int size) {
        int[] values = ((IntArray) obj).storage;
        writer.getClass();
        // Only the first size values are encoded; a size above storage.length makes the loop throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            writer.encodeElement(this.type, i).encodeInt(values[i]);
        }
    }
}
