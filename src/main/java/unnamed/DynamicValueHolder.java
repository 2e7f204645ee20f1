/*
 * Wraps a Flag so it can serve as a ValueSource. get ignores the composition it is given and
 * returns the flag's current value on each call. Two holders are equal only when they wrap the
 * same Flag instance.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {
    public final Flag stateRef;

    public DynamicValueHolder(Flag state) {
        this.stateRef = state;
    }

    @Override // unnamed.ValueSource
    public final Object get(Composition composition) {
        return this.stateRef.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Compares by identity, not equals, so two distinct Flag objects that hold equal values
        // still make unequal holders.
        if (this.stateRef != dynamicValueHolder.stateRef) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.stateRef.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DynamicValueHolder(state=" + this.stateRef + ")";
    }
}
