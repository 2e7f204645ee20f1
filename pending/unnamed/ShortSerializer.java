/*
 * Serializer for Kotlin Short: a() reads through decoder.z(), d() writes the value's shortValue()
 * through encoder.i, and e() returns the shared descriptor named "kotlin.Short".
 */
package unnamed;

public final class ShortSerializer implements ig1 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final nj2 shortDescriptor = new nj2("kotlin.Short", lj2.k);

    @Override
    public final Object a(jf0 decoder) {
        return decoder.z();
    }

    @Override
    public final void d(fq0 encoder, Object value) {
        encoder.i(((Number) value).shortValue());
    }

    @Override
    public final p23 e() {
        return shortDescriptor;
    }
}
