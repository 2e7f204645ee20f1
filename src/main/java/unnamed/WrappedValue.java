/*
 * String wrapper: equality goes through Comparisons.areEqual on the value, the hash is the value's
 * own hash, and the text form is Wrapped(value=...).
 */
package unnamed;

public final class WrappedValue implements ValueContract {

    public final String value;

    public WrappedValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WrappedValue)) return false;
        WrappedValue that = (WrappedValue) o;
        return Comparisons.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.format("Wrapped(value=", this.value, ")");
    }
}
