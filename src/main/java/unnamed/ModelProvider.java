package unnamed;

/**
 * Gives the view model of a store under a key: the one the store already holds when it is of the
 * asked class, else a new one from the factory, which then replaces the old one in the store.
 */
public final class ModelProvider {
    public final Store store;
    public final ModelFactory factory;
    public final CreationExtras extras;

    public ModelProvider(Store store, ModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        synchronized (this.store) {
            Object existing = this.store.get(key);
            if (modelClass.isInstance(existing)) {
                return existing;
            }
            ExtrasMap creation = new ExtrasMap();
            creation.map.putAll(this.extras.map);
            creation.map.put(SharedKeys.viewModelKey, key);
            Object model = this.factory.create(modelClass, creation);
            this.store.put(key, model);
            if (existing instanceof BaseViewModel) {
                ((BaseViewModel) existing).clear();
            }
            return model;
        }
    }
}
