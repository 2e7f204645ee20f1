/*
 * Answers its value for whatever locals get is handed. Equality and hash follow the value alone,
 * so two holders of equal values compare equal.
 */
package unnamed;

import java.util.Objects;

/** Holds a provided composition-local value as it is; equal when the values are equal. */
public final class StaticValueHolder implements LocalValueHolder {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get(Composition locals) {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals counts two nulls as equal, in line with hashCode giving null the hash 0.
        return other instanceof StaticValueHolder && Objects.equals(this.value, ((StaticValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
