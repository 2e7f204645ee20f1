package unnamed;

import java.util.HashMap;

/** Builds a {@link LocalsMap}: starts from {@link #map} and adds the locals of other maps over it. */
public final class LocalsMapBuilder {
    public LocalsMap map;
    private final HashMap<LocalKey, LocalValueHolder> added = new HashMap<>();

    public LocalsMapBuilder(LocalsMap map) {
        this.map = map;
    }

    public void putAll(LocalsMap other) {
        this.added.putAll(other.entries);
    }

    public void put(LocalKey local, LocalValueHolder holder) {
        this.added.put(local, holder);
    }

    public LocalsMap build() {
        if (this.added.isEmpty()) {
            return this.map;
        }
        HashMap<LocalKey, LocalValueHolder> entries = new HashMap<>(this.map.entries);
        entries.putAll(this.added);
        return new LocalsMap(entries);
    }
}
