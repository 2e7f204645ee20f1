package unnamed;

/** A job that its owner completes, a child of the parent job, as a context element (see zd1). */
public final class JobElement extends zd1 {
    public JobElement(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
