package unnamed;

/** A failed result under its short name; see {@link FailureResult}. */
public final class f03 extends FailureResult {
    public f03(Throwable exception) {
        super(exception);
    }
}
