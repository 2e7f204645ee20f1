package unnamed;

import java.io.Serializable;

/**
 * A pair of two values (Kotlin's Pair) under the name the Home feed, the pack exports and the
 * bundles give it: a map entry given to mapOf, a key of a grouping, two lists handed on together.
 * Pairs of equal values are equal.
 */
public final class PageKey implements Serializable {
    public final Object first;
    public final Object second;

    public PageKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageKey)) {
            return false;
        }
        PageKey that = (PageKey) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
