package unnamed;

import java.util.List;

/**
 * What a lazy list's last layout pass shows: the visible items (VisibleItem, in order) and the
 * spacing between items. The name's other roles (the feed's layout info, the chart's configuration)
 * add beside or take names of their own.
 */
public final class LayoutInfo {
    public final List visibleItems;
    public final int itemSpacing;
    /** The Home feed's layout (FeedState.layoutInfo); null for a lazy list. */
    public final DyLayout layout;
    /** The Home feed's laid-out elements (FeedItemInfo, in order): the visible items under the feed's name. */
    public final List items;

    public LayoutInfo(List visibleItems, int itemSpacing) {
        this.visibleItems = visibleItems;
        this.itemSpacing = itemSpacing;
        this.layout = null;
        this.items = visibleItems;
    }

    /** The Home feed's layout info: its layout and its elements. */
    public LayoutInfo(DyLayout layout, List items) {
        this.visibleItems = items;
        this.itemSpacing = 0;
        this.layout = layout;
        this.items = items;
    }
}
