package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals in force at a point of the composition: an immutable map from each
 * provided local to the holder of its value. Providers build a new map over the one above them;
 * composables read it with {@code consume} and hand it to the nodes they emit. Two maps are equal
 * when they hold equal holders for the same locals. It stands under each of the program's names for
 * the locals map.
 */
public final class LocalsMap implements Composition, LocalMap, LocalValueMap, LocalValues, CompoundHashKey, CompositionLocalsMap, CurrentLocalMap, ProvidableCompositionLocalMap, CompositionRef {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    final HashMap<LocalKey, LocalValueHolder> entries;

    LocalsMap(HashMap<LocalKey, LocalValueHolder> entries) {
        this.entries = entries;
    }

    public boolean containsKey(LocalKey local) {
        return this.entries.containsKey(local);
    }

    public LocalValueHolder get(LocalKey local) {
        return this.entries.get(local);
    }

    /** A map with the local's value held by {@code holder}, the others as here. */
    public LocalsMap putValue(LocalKey local, LocalValueHolder holder) {
        HashMap<LocalKey, LocalValueHolder> copy = new HashMap<>(this.entries);
        copy.put(local, holder);
        return new LocalsMap(copy);
    }

    /** The local's value: the provided one, or the local's default when none is provided. */
    public Object read(LocalKey local) {
        LocalValueHolder holder = this.entries.get(local);
        return holder != null ? holder.get(this) : local.defaultValue();
    }

    public int size() {
        return this.entries.size();
    }

    Map<LocalKey, LocalValueHolder> asMap() {
        return this.entries;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LocalsMap && this.entries.equals(((LocalsMap) other).entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "LocalsMap" + this.entries;
    }
}
