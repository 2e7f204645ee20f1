package unnamed;

import java.io.Serializable;

/**
 * A failed result (Kotlin's Result.Failure): what a caught call leaves in place of its value, told
 * apart from a value by {@code instanceof}. Stands beside {@link ResultFailure}; {@link f03} is its
 * short name.
 */
public class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && java.util.Objects.equals(exception, ((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
