package unnamed;

/** A failed result under a short name; see {@link FailureResult}. */
public final class vq2 extends FailureResult {
    public vq2(Throwable exception) {
        super(exception);
    }
}
