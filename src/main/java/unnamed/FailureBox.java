package unnamed;

/**
 * A caught failure kept in place of a value (Kotlin's Result.Failure, as runCatching leaves it):
 * the manifest parser tells a failed step from its value by it.
 */
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
