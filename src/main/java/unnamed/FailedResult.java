package unnamed;

/** A failed result under a short name; see {@link FailureResult}. */
public final class FailedResult extends FailureResult {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
