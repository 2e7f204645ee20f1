/*
 * Gives callers the shared SourcePropertySerializer instance as their codec.
 */
package unnamed;

public final class SerializerHolder2 {
    public final Codec serializer() {
        return SourcePropertySerializer.INSTANCE;
    }
}
