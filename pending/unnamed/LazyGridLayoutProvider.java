/*
 * Builds measured list items for a lazy layout. Each request for an index looks up that item's key
 * and content type, measures its placeables through the shared LazyMeasureWrapper, and wraps them
 * in a LazyListMeasuredItem together with this provider's layout settings. All settings are fixed
 * in the constructor and shared by every item it creates. The LazyListState passed in only
 * supplies the item animator.
 */
package unnamed;

import java.util.List;

public final class LazyGridLayoutProvider extends MemoryAccessor {
  public final int itemCount;
  public final LazyListItemProvider itemsProvider;
  public final LazyMeasureWrapper measurer;
  public final int spacing;
  public final long mainAxisSizeBounds;
  public final zs arrangement;
  public final boolean reverse;
  public final at alignment;
  public final int padding;
  public final int paddingEnd;
  public final long constraints;
  public final LazyListState itemProvider;
  public final LazyMeasureWrapper measureScope;

  public LazyGridLayoutProvider(
      long constraints,
      boolean reverse,
      LazyListItemProvider itemsProvider,
      LazyMeasureWrapper measurer,
      int itemCount,
      int spacing,
      zs arrangement,
      at alignment,
      int padding,
      int paddingEnd,
      long constraintsB,
      LazyListState itemProvider) {
    super((byte) 1);
    this.reverse = reverse;
    this.measureScope = measurer;
    this.itemCount = itemCount;
    this.spacing = spacing;
    this.arrangement = arrangement;
    this.alignment = alignment;
    this.padding = padding;
    this.paddingEnd = paddingEnd;
    // The stored constraints field takes constraintsB, not the first constraints argument; that
    // first argument only feeds mainAxisSizeBounds.
    this.constraints = constraintsB;
    this.itemProvider = itemProvider;
    this.itemsProvider = itemsProvider;
    this.measurer = measurer;
    // With reverse true, width is capped by the incoming max width and height is unbounded; with
    // reverse false, height is capped and width is unbounded. For example, max width 1080 with
    // reverse true gives bounds of 0..1080 wide and 0..Integer.MAX_VALUE high.
    int maxWidth = reverse ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
    int maxHeight = reverse ? Integer.MAX_VALUE : Constraints.getMaxHeight(constraints);
    this.mainAxisSizeBounds = ConstraintsKt.Constraints(0, maxWidth, 0, maxHeight, 5);
  }

  @Override
  public final LazyLayoutMeasuredItem getAndMeasure(int index, int key, int column, long constraints) {
    return createItem(index, constraints);
  }

  public final LazyListMeasuredItem createItem(int index, long constraints) {
    LazyListItemProvider provider = itemsProvider;
    Object key = provider.getKey(index);
    Object contentType = provider.intervalContent.getContentType(index);

    // measurer and measureScope hold the same object, so measurement and the layout direction read
    // below come from one scope.
    List placeables = measureItem(measurer, index, constraints);
    // No spacing after the last item
    int spacing2 = index == itemCount - 1 ? 0 : spacing;
    LayoutDirection layoutDirection = measureScope.measureScope.getLayoutDirection();
    LazyLayoutItemAnimator animator = itemProvider.itemAnimator;
    boolean reverse = this.reverse;
    zs arr = this.arrangement;
    at shape = this.alignment;
    int paddingStart = padding;
    int paddingEnd = this.paddingEnd;
    long constraints2 = this.constraints;
    // constraints2 is the value stored at construction; the trailing constraints is the one this
    // call measured with.
    return new LazyListMeasuredItem(
        index,
        placeables,
        reverse,
        arr,
        shape,
        layoutDirection,
        paddingStart,
        paddingEnd,
        spacing2,
        constraints2,
        key,
        contentType,
        animator,
        constraints);
  }
}
