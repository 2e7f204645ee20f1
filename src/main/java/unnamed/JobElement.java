package unnamed;

/** A job that its owner completes, a child of the parent job, as a context element (see CompletableChildJob). */
public final class JobElement extends CompletableChildJob {
    public JobElement(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
