/*
 * Abstract fx subclass whose equals and hashCode use e(), h, i and f. toString and equality with
 * other hg1 values go through h(). The constructor passes bit 0 of n to the superclass and sets k
 * to false.
 */
package unnamed;

public abstract class zk2 extends fx implements hg1 {
    public final boolean k;

    public zk2(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, (n & 0x1) == 0x1);
        this.k = false;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof zk2) {
                final fx fx = (zk2)o;
                return this.e().equals(fx.e()) && this.h.equals(fx.h) && this.i.equals(fx.i) && cd1.K(this.f, fx.f);
            }
            if (o instanceof hg1) {
                return o.equals(this.h());
            }
            return false;
        }
        return true;
    }

    /**
     * Because k is false, this computes d() once, caches it in the field e, and returns the cached
     * value on later calls.
     */
    public final ag1 h() {
        if (!this.k) {
            ag1 e;
            if ((e = this.e) == null) {
                e = this.d();
                this.e = e;
            }
            return e;
        }
        return this;
    }

    @Override
    public final int hashCode() {
        return this.i.hashCode() + HashUtil.d(this.e().hashCode() * 31, 31, this.h);
    }

    @Override
    public final String toString() {
        final ag1 reflected = this.h();
        if (reflected != this) {
            return reflected.toString();
        }
        return ComposeLayoutSetter.j(new StringBuilder("property "), this.h, " (Kotlin reflection is not available)");
    }
}
