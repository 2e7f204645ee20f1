package unnamed;

import java.io.Serializable;

/**
 * A failed result (Kotlin's Result.Failure) under the name the service factory builds it by, as
 * {@link ResultFailure} and {@link ErrorResult} hold it for other callers.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && java.util.Objects.equals(this.exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
