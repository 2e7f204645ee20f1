package unnamed;

public interface NodeApplier {
    // The node tree as the composer changes it: the current node, stepping down into a child and
    // up again, inserting children top-down (when made) or bottom-up (when complete), removing
    // and moving runs of them. The short names are the same operations.
    Object current();

    void down(Object node);

    void up();

    void insert(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void apply(TwoArgFunction block, Object value) {
        block.invoke(current(), value);
    }

    default void c(int n, Object o) {
        insert(n, o);
    }

    default void d(Object o) {
        down(o);
    }

    default void e() {
        clear();
    }

    default void f(final int p0, final Object p1) {
        insertBottomUp(p0, p1);
    }

    default void h(final int p0, final int p1, final int p2) {
        move(p0, p1, p2);
    }

    default Object i() {
        return current();
    }

    default void j(final int p0, final int p1) {
        remove(p0, p1);
    }

    default void o() {
        up();
    }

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
