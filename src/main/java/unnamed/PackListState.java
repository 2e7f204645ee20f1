package unnamed;

import java.util.List;

/**
 * What the Home feed shows: the grouping in force, its groups (CatalogGroup), whether the
 * groups have been loaded at all, and whether any pack group exists (the pack grouping is offered
 * only then). PackListCollector case 0 builds it from the stored and the chosen grouping.
 */
public final class PackListState {
    public final SortOrder sort;
    public final List items;
    public final boolean loaded;
    public final boolean hasPack;

    public PackListState(SortOrder sort, List items, boolean loaded, boolean hasPack) {
        this.sort = sort;
        this.items = items;
        this.loaded = loaded;
        this.hasPack = hasPack;
    }

    /** Bit 1 of mask takes the default grouping (by day) and bit 2 no groups; nothing is loaded. */
    public PackListState(int mask) {
        this(SortOrder.DateDesc, EmptyList.INSTANCE, false, false);
    }
}
