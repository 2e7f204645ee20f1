package unnamed;

/** Two numbers to sort by: the primary first, the secondary on a tie (KindComparator kind 10). */
public class NumberPair {
    public final Object primary;
    public final Object secondary;

    public NumberPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
