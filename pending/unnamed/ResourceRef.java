/*
 * Reports whether a pooled resource, named by owner and key, is still usable. lookupEntry resolves
 * the key in two steps: first to a ComposeUiNode through the owner's index, then to an entry
 * through the owner's entries map.
 */
package unnamed;

public final class ResourceRef {
    public final byte variant;
    public final ResourcePool owner;
    public final Object key;

    public ResourceRef(ResourcePool owner, Object key, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.key = key;
    }

    /**
     * Variant 0 is always valid. Other variants are invalid only when an entry exists, its handle
     * is non-null and that handle is not active.
     */
    public final boolean isValid() {
        final byte variant = this.variant;
        boolean valid = true;
        switch (variant) {
            case 0:
                break;
            default: {
                final ResourceEntry entry = this.lookupEntry();
                if (entry != null) {
                    final ResourceHandle handle = entry.handle;
                    if (handle != null) {
                        valid = handle.isActive();
                    }
                }
                break;
            }
        }
        return valid;
    }

    public final ResourceEntry lookupEntry() {
        final ResourcePool owner = this.owner;
        final ComposeUiNode composeUiNode = (ComposeUiNode)owner.index.get(this.key);
        if (composeUiNode != null) {
            return (ResourceEntry)owner.entries.get(composeUiNode);
        }
        return null;
    }

    private final void onReleased() {
    }
}
