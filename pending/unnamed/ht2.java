/*
 * Holds a provided value f along with flags and related objects; g starts out true. a() returns
 * null whenever b is set and otherwise returns f. When f is null, it reports through g60.b and
 * vf.d and then returns null.
 */
package unnamed;

public final class ht2 {
    public final ft2 a;
    public final boolean b;
    public final k62 c;
    public final t61 d;
    public final boolean e;
    public final Object f;
    public boolean g;

    public ht2(ft2 a, Object f, boolean b, k62 c, t61 d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        g = true;
    }

    public final Object a() {
        if (b) {
            return null;
        }
        Object f = this.f;
        if (f != null) {
            return f;
        }
        g60.b("Unexpected form of a provided value");
        vf.d();
        return null;
    }
}
