package unnamed;

/**
 * How rememberSaveable state is saved and restored: save turns the state into a saveable value
 * (null: nothing to save), restore makes the state again from one. This runtime keeps no saved
 * state across hosts, so savers are handed on but not run (see StateFactory.rememberSaveable).
 */
public interface StateSaver {
    Object save(Object scope, Object value);

    Object restore(Object saved);
}
