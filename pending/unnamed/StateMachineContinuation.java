/*
 * Carries resume state for Machine.run. t stores the incoming value in result, sets the top bit of
 * label, and calls run again with null and this same object, so result, value and label persist
 * between calls.
 */
package unnamed;

public final class StateMachineContinuation extends pb0 {
    public final Machine owner;
    public Object result;
    public Object value;
    public int label;

    public StateMachineContinuation(Machine machine, ob0 continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
