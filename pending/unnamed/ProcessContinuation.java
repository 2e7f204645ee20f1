/*
 * Continuation used by Processor.process to keep its locals across suspension. t() stores the
 * resumed value in input, sets the sign bit of flags, and calls process again with this object.
 */
package unnamed;

public final class ProcessContinuation extends p80 {
    public Object lastValue;
    public ProcessCursor iterator;
    public int index;
    public int step;
    public final Processor body;
    public Object input;
    public int flags;

    public ProcessContinuation(Processor body, p80 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.body.process(null, null, this);
    }
}
