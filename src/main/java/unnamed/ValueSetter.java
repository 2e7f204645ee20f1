/*
 * Copies the current value of source into target each time the action runs and returns the shared
 * UnitValue; both switch branches perform the same copy, so mode has no effect on the outcome.
 */
package unnamed;

public final class ValueSetter implements Action {
    public final byte mode;
    public final ValueRef source;
    public final MutableFlag target;

    public ValueSetter(ValueRef source, MutableFlag target, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableFlag mutableFlag = this.target;
        ValueRef valueRef = this.source;
        switch (b) {
            case 0:
                mutableFlag.setValue(valueRef.value);
                return unitValue;
            default:
                mutableFlag.setValue(valueRef.value);
                return unitValue;
        }
    }
}
