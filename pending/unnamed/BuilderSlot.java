/*
 * Holds a callback and an attach flag, and gives itself as parent data.
 */
package unnamed;

public final class BuilderSlot extends mw1 implements s92 {
    public bt callback;
    public boolean isAttached;

    @Override
    public final Object J(oi0 density, Object parentData) {
        return this;
    }
}
