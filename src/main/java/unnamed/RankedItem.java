package unnamed;

/** An item with a rank, as KindComparator kind 4 orders items (lower rank first). */
public class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
