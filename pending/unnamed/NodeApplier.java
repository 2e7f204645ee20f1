package unnamed;

public interface NodeApplier {
    void c(int n, Object o);

    void d(Object o);

    void e();

    void f(final int p0, final Object p1);

    void h(final int p0, final int p1, final int p2);

    Object i();

    void j(final int p0, final int p1);

    void o();

    /**
     * No-op unless an implementer overrides it.
     */
    default void g() {
    }

    default void l(final r11 b, final Object o) {
        // Applies b to the current node from i() and the given value.
        b.f(this.i(), o);
    }
}
