/*
 * Serializable pair of two possibly-null objects. Equality and hashing use both components, and
 * toString prints them as "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair3 = (Pair3) obj;
        return ObjectsUtil.areEqual(this.first, pair3.first) && ObjectsUtil.areEqual(this.second, pair3.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        // A null component contributes 0, so (null, null) hashes to 0. A first component hashing
        // to 2 and a second hashing to 5 give 2*31+5 = 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        // Null components print as "null" through string concatenation.
        return "(" + this.first + ", " + this.second + ")";
    }
}
