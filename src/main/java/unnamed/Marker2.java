package unnamed;

/**
 * A job's state while it has not completed (kotlinx JobSupport's Incomplete): whether it is active
 * and the list of its handler nodes, null while it has none. EmptyState answers under the names
 * isValid/getSelf and JobNode under isActive/getList; each name is a default leading to the other,
 * and an implementer overrides one of each pair.
 */
public interface Marker2 {
    default boolean isValid() {
        return isActive();
    }

    default boolean isActive() {
        return isValid();
    }

    default Node getSelf() {
        return getList();
    }

    default Node getList() {
        return getSelf();
    }
}
