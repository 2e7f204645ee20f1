/*
 * Returns the shared HolderSerializer.INSTANCE on every call rather than building a new
 * serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final wl1 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
