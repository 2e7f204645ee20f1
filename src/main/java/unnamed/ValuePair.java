/*
 * Holds two untyped values in final fields; equals and hashCode are not overridden, so instances
 * compare by identity.
 */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
