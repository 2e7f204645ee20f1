/*
 * Records the value a continuation is resumed with and marks the task resumed before handing
 * itself to its owning dispatcher.
 */
package unnamed;

public final class ValueTask extends ContinuationBase {
    public Object value;
    public int flags;

    public final Dispatcher owner;

    public ValueTask(Dispatcher owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        this.value = value;
        // Set the sign bit to mark this task as resumed
        this.flags |= 0x80000000;
        // Value and flag are set first, so the dispatcher sees both when it executes this task;
        // its result is returned unchanged.
        return this.owner.execute(this);
    }
}
