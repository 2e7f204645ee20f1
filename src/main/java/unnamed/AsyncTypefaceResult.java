/*
 * Wraps one result object as a value type whose equality, hash code and text all follow the
 * wrapped result; a null result is allowed and hashes to 0.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(final Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AsyncTypefaceResult && ObjectsUtil.areEqual(this.result, ((AsyncTypefaceResult) o).result);
    }

    @Override
    public final int hashCode() {
        final Object result = this.result;
        if (result == null) {
            return 0;
        }
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}
