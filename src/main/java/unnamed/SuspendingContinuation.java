/*
 * Holds the state of ReviewRepository.markNotReviewed between calls. t stores the resumed value, sets
 * label's top bit, and calls markNotReviewed again with null arguments and this object, while the Map,
 * Instant and Iterator fields hold values across calls.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;

public final class SuspendingContinuation extends pb0 {
    public Map L$0;
    public Instant L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final ReviewRepository this$0;

    public SuspendingContinuation(ReviewRepository reviewRepository, pb0 continuationImpl) {
        super(continuationImpl);
        this.this$0 = reviewRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markNotReviewed(null, null, null, this);
    }
}
