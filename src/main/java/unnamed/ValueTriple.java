package unnamed;

/**
 * Three values; sorted by the second, then the third (the photo viewport's hits: block index,
 * entry fraction along the drag, box area, so the box the drag reaches first comes first).
 */
public final class ValueTriple extends NumberPair {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        super(second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
