package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a call that returns either a value or this (Kotlin's Result.Failure):
 * callers test it with instanceof and rethrow or replace it.
 */
public final class ErrorResult implements Serializable {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorResult && this.exception.equals(((ErrorResult) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
