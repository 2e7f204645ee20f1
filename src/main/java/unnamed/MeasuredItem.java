package unnamed;

import java.util.List;

/** One measured item of a lazy list: its index and lane, the placeables of its content, where it starts and its key. */
public final class MeasuredItem {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final VerticalAlignment verticalAlignment;
    public final LayoutSpec layoutSpec;

    public MeasuredItem(int index, int lane, List placeables, long offset, Object key, VerticalAlignment verticalAlignment, LayoutSpec layoutSpec) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutSpec = layoutSpec;
    }

    /** The parent data that the item's content hands the lazy layout: that of its first placeable that has any, or null. */
    public Object parentData() {
        for (Object placeable : this.placeables) {
            if (placeable instanceof Measurable) {
                Object data = ((Measurable) placeable).parentData();
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }
}
