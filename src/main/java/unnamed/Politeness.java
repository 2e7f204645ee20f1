/*
 * A two-state value, polite or assertive, built from an int, with equality, hashing and text over
 * that state.
 */
package unnamed;

public final class Politeness {
    public final boolean assertive;

    public Politeness(int i) {
        // Any nonzero int counts as assertive, so Politeness(2) equals Politeness(1).
        this.assertive = i != 0;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Politeness) && this.assertive == ((Politeness) obj).assertive;
    }

    public final int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    public final String toString() {
        if (!this.assertive) {
            return "Polite";
        }
        return this.assertive ? "Assertive" : "Unknown";
    }
}
