/*
 * Exposes the shared Codec held in WordDetailSerializer's a field.
 */
package unnamed;

public final class SerializerHolder3 {
    public final Codec serializer() {
        return WordDetailSerializer.a;
    }
}
