/*
 * Four-part composite key compared by value: equality and the hash both depend on all four KeyPart
 * fields in order, and null parts are allowed.
 */
package unnamed;

public final class QuadKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public QuadKey(KeyPart first, KeyPart second, KeyPart third, KeyPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey other = (QuadKey) obj;
        // Order matters: keys that hold the same parts in different slots are unequal.
        if (!EqualityUtil.areEqual(this.first, other.first) || !EqualityUtil.areEqual(this.second, other.second) || !EqualityUtil.areEqual(this.third, other.third) || !EqualityUtil.areEqual(this.fourth, other.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        KeyPart first = this.first;
        int fourthHash = 0;
        // Example: parts hashing to 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810; a
        // null part counts as 0.
        int afterFirst = (first != null ? first.hashCode() : 0) * 31;
        KeyPart second = this.second;
        int afterSecond = (afterFirst + (second != null ? second.hashCode() : 0)) * 31;
        KeyPart third = this.third;
        int afterThird = (afterSecond + (third != null ? third.hashCode() : 0)) * 31;
        KeyPart fourth = this.fourth;
        if (fourth != null) {
            fourthHash = fourth.hashCode();
        }
        return afterThird + fourthHash;
    }
}
