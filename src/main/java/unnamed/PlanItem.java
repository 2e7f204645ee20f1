package unnamed;

/** An item with a text sort key, as KindComparator kind 11 orders items. */
public class PlanItem {
    public final String sortKey;

    public PlanItem(String sortKey) {
        this.sortKey = sortKey;
    }
}
