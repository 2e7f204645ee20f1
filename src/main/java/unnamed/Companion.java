/*
 * serializer() always returns the shared ModelSerializer.INSTANCE as an ig1.
 */
package unnamed;

public final class Companion {
    public final ig1 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
