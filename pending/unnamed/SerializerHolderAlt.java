/*
 * Returns the shared ColumnSerializerAlt codec from serializer.
 */
package unnamed;

public final class SerializerHolderAlt {
    public final Codec serializer() {
        return ColumnSerializerAlt.INSTANCE;
    }
}
