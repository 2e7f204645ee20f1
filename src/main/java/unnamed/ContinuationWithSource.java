/*
 * Suspend state for ContextRepository.deleteContext that keeps the resume value, a tag and label,
 * and re-enters that method with itself.
 */
package unnamed;

public final class ContinuationWithSource extends p80 {
    public Object savedValue;
    public String tag;
    public int label;
    public final ContextRepository owner;

    public ContinuationWithSource(ContextRepository contextRepository, p80 continuation) {
        super(continuation);
        this.owner = contextRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.savedValue = obj;
        // The sign bit of label marks a resumption, so deleteContext continues from its saved step
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteContext(null, this);
    }
}
