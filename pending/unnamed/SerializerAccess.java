/*
 * Returns the shared EntrySerializer instance as this type's Codec.
 */
package unnamed;

public final class SerializerAccess {
    public final Codec serializer() {
        return EntrySerializer.INSTANCE;
    }
}
