/*
 * Holds the inputs for one item placement pass and hands them to a Measurer, which is created in
 * the constructor with this instance. The lookahead mapping and item count are read once from the
 * state and provider. packIndexOffset turns an item index and offset into a packed start and end
 * pair.
 */
package unnamed;

import java.util.List;

public final class ItemPlacement {

    public final ItemState state;
    public final LayoutDirection layoutDirection;
    public final Slot slot;
    public final ItemProvider itemProvider;
    public final long constraints;
    public final boolean reverse;
    public final Orientation orientation;
    public final int spacing;
    public final long pageSize;
    public final int startIndex;
    public final int endIndex;
    public final int viewportSize;
    public final CoroutineScope coroutineScope;
    public final boolean vertical;
    public final List children;
    public final MeasureScope measureScope;
    public final Measurer measurer;
    public final KeyMapping lookahead;
    public final int itemCount;

    public ItemPlacement(ItemState state, LayoutDirection layoutDirection,
                         Slot slot, ItemProvider itemProvider,
                         long constraints, boolean reverse,
                         Orientation orientation, int spacing,
                         long pageSize, int startIndex,
                         int endIndex, int viewportSize,
                         CoroutineScope coroutineScope, boolean vertical,
                         List children, MeasureScope measureScope) {
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.slot = slot;
        this.itemProvider = itemProvider;
        this.constraints = constraints;
        this.reverse = reverse;
        this.orientation = orientation;
        this.spacing = spacing;
        this.pageSize = pageSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.viewportSize = viewportSize;
        this.coroutineScope = coroutineScope;
        this.vertical = vertical;
        this.children = children;
        this.measureScope = measureScope;
        this.measurer = new Measurer(this, reverse, slot, orientation, itemProvider);
        this.lookahead = state.lookahead;
        // Fixed at the provider's item array length at construction.
        this.itemCount = itemProvider.items.length;
    }

    // Packs the start offset into the high 32 bits and the end offset into the low 32 bits
    public final long packIndexOffset(Slot s, int index, int offset) {
        int lineSpan;
        // A full-span item covers all itemCount positions from 0. Example: itemCount 3 packs start
        // 0 and end 3 as 3L. Any other item covers one position from the given offset, so offset 2
        // packs as (2L << 32) | 3.
        if (s.span.lines.isFullSpan(index)) {
            lineSpan = this.itemCount;
            offset = 0;
        } else {
            lineSpan = 1;
        }
        // The mask keeps the end value within the low 32 bits, so it never spills into the start
        // half.
        return ((long) offset << 32) | ((offset + lineSpan) & 4294967295L);
    }
}
