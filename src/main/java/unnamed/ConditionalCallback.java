/*
 * Runs a wrapped action when invoked, but only while the given flag is clear. It always completes
 * with the unit value, and nothing in invokeSuspend depends on the argument or on the variant
 * byte.
 */
package unnamed;

public final class ConditionalCallback implements Invokable {
    public final byte variant;
    public final StateFlag condition;
    public final Action callback;

    public ConditionalCallback(StateFlag condition, Action callback, byte variant) {
        this.variant = variant;
        this.condition = condition;
        this.callback = callback;
    }

    // Every variant runs the callback unless the condition is already set.
    @Override
    public final Object invoke(Object cause) {
        UnitValue result = UnitValue.INSTANCE;
        if (!this.condition.isSet()) {
            this.callback.run();
        }
        return result;
    }
}
