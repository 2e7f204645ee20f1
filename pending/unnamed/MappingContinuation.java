/*
 * Suspension frame for Mediator.perform. The L$, Z$ and I$ fields keep local values across
 * suspensions, label records where to resume, and result receives the value delivered on
 * resumption.
 */
package unnamed;

import java.io.Serializable;

public final class MappingContinuation extends pb0 {

    public String L$0;
    public Owner L$1;
    public String L$2;
    public Object L$3;
    public Serializable L$4;
    public Frame L$5;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public Object result;
    public int label;
    public final Mediator mediator;

    public MappingContinuation(Mediator mediator, pb0 continuation) {
        super(continuation);
        this.mediator = mediator;
    }

    /**
     * Sets the sign bit of label so perform recognises this frame as resuming, then reenters
     * perform with it.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mediator.perform(null, false, null, this);
    }
}
