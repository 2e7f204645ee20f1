package unnamed;

/** An int-keyed map under Kotlin's name for it; set is put. */
public final class MutableIntObjectMap extends Cache {
    public void set(int key, Object value) {
        put(key, value);
    }
}
