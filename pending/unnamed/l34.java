/*
 * Serializes a short array kept in field e of a j34. i reports that array's length, and o encodes
 * its first size entries in index order. n starts a k34 builder with a 10-slot buffer and a count
 * of 0, and k decodes one short per index and appends it after ij2.c(builder) has run.
 */
package unnamed;

public final class l34 extends kj2 {
    /**
     * Single shared instance, built with m34.a as the element serializer.
     */
    public static final l34 c = new l34(m34.a);

    public l34(ig1 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int i(Object array) {
        return ((j34) array).e.length;
    }

    @Override
    public final void k(t50 decoder, int index, Object builder) {
        k34 shortBuilder = (k34) builder;
        short value = decoder.e(b, index).z();
        ij2.c(shortBuilder);
        // Writes at the current count b and then advances it, so after n and k appends b equals
        // the number of shorts added.
        shortBuilder.a[shortBuilder.b++] = value;
    }

    @Override
    public final ij2 n() {
        short[] buffer = new short[10];
        k34 shortBuilder = new k34();
        shortBuilder.a = buffer;
        shortBuilder.b = 0;
        return shortBuilder;
    }

    @Override
    public final void o(u50 encoder, Object array, int size) {
        short[] storage = ((j34) array).e;
        for (int index = 0; index < size; index++) {
            encoder.z(b, index).i(storage[index]);
        }
    }
}
