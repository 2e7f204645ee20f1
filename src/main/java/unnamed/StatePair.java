package unnamed;

/** Two values that a step of the mark reducer hands back together. */
public final class StatePair {
    public final Object first;
    public final Object second;

    public StatePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
