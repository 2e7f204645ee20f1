/*
 * Returns the shared ProviderSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
