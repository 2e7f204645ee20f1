/*
 * Serializes double[] values for the ArraySerializer base. newBuilder creates a uk0 with a
 * ten-slot array and a count of zero, and k decodes the element at an index and appends it to that
 * builder. sizeOf reports an array's length, and o encodes the first size elements in index order.
 * Decoder and encoder calls both pass the inherited field b.
 */
package unnamed;

public final class DoubleArrayCodec extends ArraySerializer {
    /**
     * The shared instance uses DoubleArrayType.a as its element serializer.
     */
    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleArrayType.a);

    @Override // unnamed.ArraySerializer
    public final int sizeOf(Object array) {
        double[] values = (double[]) array;
        // getClass throws NullPointerException on a null array before length is read.
        values.getClass();
        return values.length;
    }

    @Override // unnamed.ArraySerializer
    public final void k(t50 decoder, int index, Object builderObject) {
        uk0 builder = (uk0) builderObject;
        builder.getClass();
        double v = decoder.v(this.b, index);
        // Buffer2.c runs before the write at position b, and b then grows by one, so b counts the
        // decoded values appended so far.
        Buffer2.c(builder);
        double[] values = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        values[position] = v;
    }

    @Override // unnamed.ArraySerializer
    public final Buffer2 newBuilder() {
        // The builder starts with room for ten values and a count of zero.
        double[] values = new double[10];
        uk0 builder = new uk0();
        builder.a = values;
        builder.b = 0;
        return builder;
    }

    @Override // unnamed.ArraySerializer
    public final void o(u50 encoder, Object content, int size) {
        double[] values = (double[]) content;
        encoder.getClass();
        values.getClass();
        // Only indices below size are written, so size must not exceed values.length or the array
        // read throws.
        for (int index = 0; index < size; index++) {
            encoder.u(this.b, index, values[index]);
        }
    }

    public DoubleArrayCodec(ig1 elementSerializer) {
        super(elementSerializer);
    }
}
