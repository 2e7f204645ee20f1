/*
 * Handles short arrays for the kj2 base. A short array's size is its length, decoding appends each
 * element to a growable builder, and encoding writes the first size elements of an array in order.
 * Each call addresses elements through the inherited b.
 */
package unnamed;

public final class z43 extends kj2 {
    public static final z43 c = new z43(a53.a);

    @Override
    public final int i(Object content) {
        short[] shorts = (short[]) content;
        shorts.getClass();
        return shorts.length;
    }

    @Override
    public final void k(t50 decoder, int index, Object builder) {
        y43 shortBuilder = (y43) builder;
        shortBuilder.getClass();
        // The value is read before the builder is touched, so a failing decode leaves the
        // builder's count b unchanged; ij2.c runs on the builder before the store that advances b.
        short value = decoder.s(b, index);
        ij2.c(shortBuilder);
        shortBuilder.a[shortBuilder.b++] = value;
    }

    @Override
    public final ij2 n() {
        // A fresh builder starts with ten slots and a count of zero, so nothing is decoded yet.
        short[] buffer = new short[10];
        y43 shortBuilder = new y43();
        shortBuilder.a = buffer;
        shortBuilder.b = 0;
        return shortBuilder;
    }

    @Override
    public final void o(u50 encoder, Object content, int size) {
        short[] shorts = (short[]) content;
        encoder.getClass();
        shorts.getClass();
        // Only the first size elements are written, and size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.g(b, index, shorts[index]);
        }
    }

    public z43(ig1 elementSerializer) {
        super(elementSerializer);
    }
}
