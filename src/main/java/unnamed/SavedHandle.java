package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** The saved state of one view model: its values under their keys, kept across recreation. */
public final class SavedHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public SavedHandle() {
    }

    public SavedHandle(KeyedMap initial) {
        this.values.putAll(initial.entries);
    }

    public Object get(String key) {
        return this.values.get(key);
    }

    public void set(String key, Object value) {
        this.values.put(key, value);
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
