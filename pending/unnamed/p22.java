/*
 * Serializer for Kotlin's Nothing type: e returns the o22 descriptor, and decoding and encoding
 * always throw w23, since Nothing has no values.
 */
package unnamed;

public final class p22 implements ig1 {
    public static final p22 a = new p22();
    public static final o22 b = o22.a;

    @Override
    public final p23 e() {
        return b;
    }

    @Override
    public final Object a(jf0 decoder) {
        throw new w23("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void d(fq0 encoder, Object value) {
        ((Void) value).getClass();
        throw new w23("'kotlin.Nothing' cannot be serialized");
    }
}
