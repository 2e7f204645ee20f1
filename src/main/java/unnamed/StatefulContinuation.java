package unnamed;

import java.time.Instant;
import java.util.Map;

public final class StatefulContinuation extends ContinuationImpl {
    public String name;
    public Map cache;
    public final ContextRepository owner;
    public String key;
    public Instant timestamp;
    public CandidateHolder result;
    public Object input;
    public int labelState;

    public StatefulContinuation(ContextRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * This stores the resumed value in input and sets the sign bit of labelState. It then hands
     * this continuation back to editContext with every other argument null.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        labelState |= Integer.MIN_VALUE;
        return owner.editContext(null, null, null, null, this);
    }
}
