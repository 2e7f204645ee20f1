package unnamed;

/**
 * A view model's store of values by key that outlives the screen (the saved-state handle), as the
 * add-word screen keeps its draft and pending photo in it. Values come before keys in the calls.
 */
public interface KeyValueStore {
    Object get(String key);

    /** Stores value under key; a null value is stored as null. */
    void set(Object value, String key);

    /** The same as set. */
    default void put(Object value, String key) {
        set(value, key);
    }

    void remove(String key);
}
