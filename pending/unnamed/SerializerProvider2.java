/*
 * Hands out the shared Provider2Serializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final TypeSerializer serializer() {
        return Provider2Serializer.INSTANCE;
    }
}
