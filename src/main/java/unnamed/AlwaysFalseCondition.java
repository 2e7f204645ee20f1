/*
 * A Condition whose isStopped check returns false on every call.
 */
package unnamed;

public final class AlwaysFalseCondition implements Condition {
    @Override
    public final boolean isStopped() {
        return false;
    }
}
