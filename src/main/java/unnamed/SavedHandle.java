package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** The saved state of one view model: its values under their keys, kept across recreation. */
public final class SavedHandle implements KeyValueStore {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public SavedHandle() {
    }

    public SavedHandle(KeyedMap initial) {
        this.values.putAll(initial.entries);
    }

    @Override
    public Object get(String key) {
        return this.values.get(key);
    }

    @Override
    public void set(Object value, String key) {
        this.values.put(key, value);
    }

    @Override
    public void remove(String key) {
        this.values.remove(key);
    }

    /** The values as a bundle; values a bundle cannot hold are left out. */
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(entry.getKey(), null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(entry.getKey(), (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }
}
