/*
 * Suspension frame for StateMachine.process. It keeps a list, an iterator and the current
 * ImportedPack so the loop can resume mid-iteration. On resume, t stores the result, sets the sign
 * bit of label and calls process again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratorContinuation extends pb0 {

    public ArrayList L$0;
    public Iterator L$1;
    public ImportedPack L$2;
    public Object result;
    public int label;
    public final StateMachine delegate;

    public IteratorContinuation(StateMachine delegate, pb0 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(this);
    }
}
