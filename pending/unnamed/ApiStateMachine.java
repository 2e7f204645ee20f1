/*
 * Holds the suspended state of ContextRepository.saveSourceFields (last result, headers, iterator,
 * name, label) and resumes by calling that method again with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ApiStateMachine extends ContinuationFrame
{
    public Object result;
    public Map headers;
    public Iterator iterator;
    public String name;
    public int label;
    public final ContextRepository owner;
    
    public ApiStateMachine(final ContextRepository owner, final ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters saveSourceFields with nulls for its other
        // arguments and this frame last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSourceFields(null, null, null, null, null, null, this);
    }
}
