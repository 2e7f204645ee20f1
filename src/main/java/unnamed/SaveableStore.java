package unnamed;

/** The saveable state holder of a lazy layout's items (the state an item keeps while it is scrolled away). */
public interface SaveableStore {
}
