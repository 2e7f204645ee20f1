package unnamed;

/**
 * A job that its owner completes, a child of the parent job (kotlinx's Job(parent)). Whether a
 * failing child cancels it is {@code L(cause)}: by default yes; a supervisor answers false.
 */
public class CompletableChildJob extends kotlinx.coroutines.JobImpl implements CoroutineJob {
    public CompletableChildJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    /** Whether the child's failure cancels this job (and so its other children). */
    public boolean L(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return L(cause);
    }
}
