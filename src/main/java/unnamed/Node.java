/*
 * A qq1 subclass implementing IncompleteJobState with fixed answers: b() is true, k() is false,
 * and d() returns the object itself.
 */
package unnamed;

public final class Node extends qq1 implements IncompleteJobState {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final Node d() {
        return this;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
