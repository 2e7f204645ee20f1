package unnamed;

import java.util.HashMap;

/** A map from int keys (Kotlin's MutableIntObjectMap role): get(int) and put(int, value) box the key. */
public class Cache extends HashMap<Integer, Object> {
    public Cache() {
    }

    public Cache(int initialCapacity) {
        super(initialCapacity);
    }
}
