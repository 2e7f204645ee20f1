package unnamed;

import java.util.LinkedHashMap;

/**
 * What a view model is created with besides its class (its owner, key and default arguments),
 * under the extras keys.
 */
public class CreationExtras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public final Object get(Object key) {
        return this.map.get(key);
    }
}
