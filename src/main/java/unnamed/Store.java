package unnamed;

import java.util.LinkedHashMap;

/** A view model store: the view models of an owner under their keys. */
public class Store {
    public final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public final Object get(String key) {
        return this.models.get(key);
    }

    public final void put(String key, Object model) {
        this.models.put(key, model);
    }
}
