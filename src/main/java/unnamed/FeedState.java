package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The scroll and layout state of the Home feed. The feed is one column scrolled by {@link #scroll};
 * FeedLayout tells it the height of each element, the space between them, the top padding and the
 * viewport as it lays them out, from which {@link #layoutInfo()} gives each element's bounds. It
 * is made at element index, offset (ContextBlock kind 20 makes it at the top) and kept across
 * configuration changes by {@link #saver} as its scroll position.
 */
public final class FeedState {
    /** Keeps the scroll position (pixels) and makes a state at it again. */
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return ((FeedState) value).scroll.getValue();
        }

        @Override
        public Object restore(Object saved) {
            FeedState state = new FeedState(0, 0.0F);
            state.pendingOffset = ((Number) saved).floatValue();
            return state;
        }
    };

    public final ScrollOffsetState scroll = new ScrollOffsetState(0);
    public final ScrollOffset scrollOffset = new ScrollOffset(scroll);
    private final HashMap<String, Integer> heights = new HashMap<>();
    private List<String> keys = new ArrayList<>();
    private DyLayout layout;
    private float spacingPx;
    private float topPx;
    private int viewport;
    /** Where to scroll once the elements are laid out: the element index and the offset past its top. */
    private int pendingIndex;
    private float pendingOffset;

    public FeedState(int index, float offset) {
        this.pendingIndex = index;
        this.pendingOffset = offset;
    }

    /** The height of the column's viewport in pixels (0 before the first layout). */
    public float viewportSize() {
        return viewport;
    }

    /** The elements of the last layout with their bounds, or null before any was laid out. */
    public LayoutInfo layoutInfo() {
        if (layout == null || heights.isEmpty()) {
            return null;
        }
        ArrayList<FeedItemInfo> items = new ArrayList<>();
        float top = topPx;
        for (String key : keys) {
            Integer height = heights.get(key);
            if (height == null) {
                break;
            }
            items.add(new FeedItemInfo(key, new ItemBounds(top, height)));
            top += height + spacingPx;
        }
        return new LayoutInfo(layout, items);
    }

    /** Scrolls so that the element with the key starts at the top of the viewport. */
    public void scrollToItem(String key) {
        LayoutInfo info = layoutInfo();
        if (info == null) {
            return;
        }
        for (Object item : info.items) {
            FeedItemInfo element = (FeedItemInfo) item;
            if (element.key.equals(key)) {
                scroll.scrollTo(Math.round(element.bounds.top - topPx));
                return;
            }
        }
    }

    /** Back to the top of the feed. */
    public void scrollToTop() {
        scroll.scrollTo(0);
    }

    void onLayout(DyLayout layout, List<String> keys, float spacingPx, float topPx) {
        this.layout = layout;
        this.keys = keys;
        this.spacingPx = spacingPx;
        this.topPx = topPx;
    }

    void onItemHeight(String key, int height) {
        heights.put(key, height);
        if ((pendingIndex > 0 || pendingOffset > 0.0F) && heights.size() >= Math.min(keys.size(), pendingIndex + 1)) {
            float top = 0.0F;
            for (int i = 0; i < pendingIndex && i < keys.size(); i++) {
                Integer h = heights.get(keys.get(i));
                top += (h != null ? h : 0) + spacingPx;
            }
            int target = Math.round(top + pendingOffset);
            pendingIndex = 0;
            pendingOffset = 0.0F;
            scroll.scrollTo(target);
        }
    }

    void onViewport(int height) {
        this.viewport = height;
    }
}
