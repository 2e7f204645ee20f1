/*
 * Exposes one SharedBuffer under two fields that refer to the same instance, next to a mutable
 * change flag and an optional pending edit.
 */
package unnamed;

public final class SharedBufferHolder {
    public final SharedBuffer sharedBuffer = new SharedBuffer((byte) 26);
    public final SharedBuffer bufferAlias = this.sharedBuffer;
    public boolean hasChanges;
    public PendingEdit pendingEdit;
}
