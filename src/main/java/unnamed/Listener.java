/*
 * Declares a callback that receives a DrawHelper to act on.
 */
package unnamed;

public interface Listener {
    public abstract void handle(DrawHelper dh);
}
