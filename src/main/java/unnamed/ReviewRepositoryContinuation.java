/*
 * Holds the state of a suspended repository.o call between resumptions, with the fields keeping
 * its intermediate values and label tracking its step.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class ReviewRepositoryContinuation extends pb0 {
    public List list;
    public String text;
    public List secondList;
    public LinkedHashMap map;
    public LinkedHashMap secondMap;
    public Object item;
    public boolean flag;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public ReviewRepositoryContinuation(ReviewRepository reviewRepository, pb0 pb) {
        super(pb);
        this.repository = reviewRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit of label is set before buildSessionEntries is re-entered with this object. The other arguments
        // are null and false because it receives this object itself.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildSessionEntries(null, null, false, this);
    }
}
