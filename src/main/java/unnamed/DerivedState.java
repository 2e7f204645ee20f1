package unnamed;

/**
 * A state computed from other states: reading it runs the calculation, whose own reads of states
 * are recorded for the composing scope, so that a change of any of them composes the reader again.
 */
public final class DerivedState implements StateRef, ValueState {
    private final Object calculation;

    public DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return ((kotlin.jvm.functions.Function0<?>) this.calculation).invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")@" + hashCode();
    }
}
