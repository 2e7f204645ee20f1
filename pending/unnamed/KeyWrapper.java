/*
 * Wraps a ResourceKey so it equals any object that implements both KeyMarker and KeyProvider and
 * whose getKey value equals this key; the hash comes from the key alone.
 */
package unnamed;

public final class KeyWrapper implements KeyMarker, KeyProvider {
    public final ResourceKey key;

    public KeyWrapper(ResourceKey resourceKey) {
        this.key = resourceKey;
    }

    @Override
    public final SuspendCallable getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyMarker) || !(other instanceof KeyProvider)) {
            return false;
        }
        return key.equals(((KeyProvider) other).getKey());
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
