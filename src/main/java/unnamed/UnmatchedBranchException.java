package unnamed;

/** Thrown where a when over a closed set of values meets a value it has no branch for. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
