/*
 * A continuation for ItemProcessor.process. Resuming stores the delivered value, sets the top bit
 * of flags, and calls process again with itself.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation extends TaskContinuation {
    public WordDatabase owner;
    public Iterator iterator;
    public Object value;
    public int flags;
    public final ItemProcessor flow;

    public ResumeContinuation(ItemProcessor flow, TaskContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        // The |= sets bit 31 and keeps all the other flag bits, which makes flags negative.
        this.flags |= 0x80000000;

        return this.flow.process(null, this);
    }
}
