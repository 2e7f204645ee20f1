/*
 * Singleton codec for "kotlin.Long" values: a reads one through decoder.d(), d writes one as a
 * primitive long, and e exposes descriptor b.
 */
package unnamed;

public final class bx1 implements wl1 {
    public static final bx1 a;
    public static final or2 b;

    static {
        bx1 instance = new bx1();
        a = instance;
        b = new or2("kotlin.Long", mr2.i);
    }

    @Override
    public final Object a(pi0 decoder) {
        return decoder.d();
    }

    @Override
    public final void d(zt0 encoder, Object value) {
        encoder.w(((Number) value).longValue());
    }

    @Override
    public final zc3 e() {
        return b;
    }
}
