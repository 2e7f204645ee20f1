/*
 * Exposes a grid's current layout as VisibleItemsState. It reports the first and last visible
 * index, whether any item is visible, an estimate of how many rows fit in the viewport, and the
 * total item count from the item provider. Every value is read fresh from layoutInfo on each call.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasure implements VisibleItemsState {
    public final GridState item;

    public LazyItemMeasure(GridState item) {
        super();
        this.item = item;
    }

    @Override
    public final int getFirstPlacedIndex() {
        return this.item.layoutInfo().firstVisibleIndex;
    }

    @Override
    public final int getLastPlacedIndex() {
        // Reads the index of the last entry in the visible list, so it relies on that list being
        // non-empty; hasVisibleItems reports whether it is.
        return ((GridItemInfo) CollectionUtils.last(this.item.layoutInfo().visibleItems)).index;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.item.layoutInfo().visibleItems.isEmpty();
    }

    // Estimates how many items fit in the viewport from the average size of the visible ones.
    @Override
    public final int getEstimatedRowCount() {
        GridState state = this.item;
        boolean empty = state.layoutInfo().visibleItems.isEmpty();
        int averageSize = 0;
        if (empty) {
            return 0;
        }
        GridLayoutInfo info = state.layoutInfo();
        Axis orientation = info.orientation;
        long viewportSize = info.viewportSize;
        Axis vertical = Axis.Vertical;
        // Takes the main-axis extent of the packed viewport size: the low 32 bits for a vertical
        // grid, the high 32 bits otherwise.
        int availableSize = (int) (orientation == vertical ? viewportSize & 4294967295L : viewportSize >> 32);
        GridLayoutInfo sizesInfo = state.layoutInfo();
        List items = sizesInfo.visibleItems;
        if (!items.isEmpty()) {
            int count = items.size();
            int totalSize = 0;
            for (int index = 0; index < count; index++) {
                GridItemInfo itemInfo = (GridItemInfo) items.get(index);
                totalSize += (int) (sizesInfo.orientation == vertical ? itemInfo.size & 4294967295L : itemInfo.size >> 32);
            }
            // The average is the integer mean of the items' main-axis sizes plus the spacing. For
            // example, sizes 90 and 110 with spacing 10 give 110, and a 1000 viewport then yields
            // 1000 / 110 = 9 rows.
            averageSize = totalSize / items.size() + sizesInfo.mainAxisSpacing;
        }
        if (averageSize != 0) {
            int rowCount = availableSize / averageSize;
            if (rowCount >= 1) {
                return rowCount;
            }
        }
        // Falls back to 1 whenever the average is zero or larger than the viewport, so a non-empty
        // grid never reports zero rows.
        return 1;
    }

    @Override
    public final int getItemCount() {
        // The item count comes from the provider held in itemProviderState, not from the layout
        // info.
        return ((ItemProvider) this.item.itemProviderState.value).getItemCount();
    }
}
