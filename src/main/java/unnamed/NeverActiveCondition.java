/*
 * Condition that always reports inactive.
 */
package unnamed;

public final class NeverActiveCondition implements ActiveCondition {
    @Override
    public final boolean isActive() {
        return false;
    }
}
