/*
 * Continuation object for ReviewPlanner.loadSessionWords. Its fields are only declared here;
 * invokeSuspend stores the resumed value in result, sets the top bit of resultFlags, and calls
 * loadSessionWords again with null and this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class ValueContinuation extends Continuation2 {
    public List queue;
    public LinkedHashMap cache;
    public List pending;
    public ReviewSession source;
    public LinkedHashMap lookup;
    public Object result;
    public int resultFlags;
    public LinkedHashMap index;
    public final ReviewPlanner owner;

    public ValueContinuation(ReviewPlanner reviewPlanner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = reviewPlanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadSessionWords(null, this);
    }
}
