package unnamed;

import java.util.HashMap;

/** The placeables measured for each item index of a lazy layout, kept for one set of constraints. */
public final class PlaceableCache {
    private final HashMap<Integer, Object> placeables = new HashMap<>();

    public Object get(int index) {
        return this.placeables.get(index);
    }

    public void put(int index, Object measured) {
        this.placeables.put(index, measured);
    }
}
