/*
 * Holds three values in a fixed order and compares them by position. Two triples are equal when
 * each pair matches through MachineParts.areEqual, and the hash folds the three values in that
 * same order.
 */
package unnamed;

/** Three values in order (Kotlin's Triple), read through its fields. */
public class StringTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public StringTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringTriple)) {
            return false;
        }
        StringTriple that = (StringTriple) other;
        // Only another StringTriple can be equal; a subclass instance passes the instanceof test.
        return MachineParts.areEqual(this.first, that.first) && MachineParts.areEqual(this.second, that.second)
                && MachineParts.areEqual(this.third, that.third);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, and the result is (h1*31+h2)*31+h3. For first "a" (97), second
        // null and third 1, this gives (3007+0)*31+1 = 93218.
        return ((this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode())) * 31
                + (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
