package unnamed;

import java.util.LinkedHashMap;

/** The saved-state registry of an owner: the providers of saved state under their keys. */
public final class StateController {
    private final LinkedHashMap<String, SavedStateEntry> providers = new LinkedHashMap<>();

    /** The provider registered under the key, or null. */
    public SavedStateEntry getProvider(String key) {
        return this.providers.get(key);
    }

    /** Registers the provider; a key can be registered only once. */
    public void registerProvider(String key, SavedStateEntry provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }
}
