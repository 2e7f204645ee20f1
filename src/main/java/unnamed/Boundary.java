package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the serializer ones (an element index that a serializer does not know); members for other
 * callers are added beside them.
 */
public class Boundary {
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void onUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * The same, under the short name that WordDetailSerializer calls.
     */
    public static void c(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Called by a launcher's release (CleanupTask kind 0) when its key still has lifecycle
     * observers: those observers are the host's own (the activity's result registry), which
     * removes them itself, so nothing is left to do here.
     */
    public static void unregister() {
    }
}
