/*
 * Mutable holder of a PointerInputChange and a long timestamp; the constructor leaves both fields
 * unset.
 */
package unnamed;

public final class TimestampedItem extends Channels
{
    public PointerInputChange ownerRef;
    public long timestamp;
    
    public TimestampedItem() {
    }
}
