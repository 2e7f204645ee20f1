/*
 * Implements qx so that every method throws UnsupportedOperationException with no message. No
 * argument is read first, so null or out-of-range values never change the outcome. EMPTY can stand
 * wherever a qx is required, but code holding it must not call any of its methods.
 */
package unnamed;

public final class UnsupportedCanvas implements qx {
    /**
     * The class has no fields, so this one instance serves every use. The implicit public
     * constructor still allows more instances.
     */
    public static final UnsupportedCanvas EMPTY = new UnsupportedCanvas();

    @Override
    public void a(float x, float y) {
        // The coordinates are ignored. The call fails on entry.
        throw new UnsupportedOperationException();
    }

    @Override
    public void b(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void c(float paint0, long flags, ec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void d(lc item, int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void e(sb left, long c, long s, long src, ec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void f(float left, float top, float right, float bottom, int stat) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void h(sb left, long c, ec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void i(lc self, ec other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j() {
        // Methods without arguments fail the same way, so no call order makes any of them succeed.
        throw new UnsupportedOperationException();
    }

    @Override
    public void k(float x1, float y1, float x2, float y2, float x3, float y3, ec src) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void n(long p1, long p2, ec dst) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void p(jp2 text, ec p2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void q(float p1, float p2, float d1, float p3, ec d2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void r(float[] matrix) {
        // The array is never read, so its length and contents do not matter before the throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public void s() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void t(float x1, float y1, float x2, float y2, float x3, float y3, ec paint) {
        throw new UnsupportedOperationException();
    }
}
