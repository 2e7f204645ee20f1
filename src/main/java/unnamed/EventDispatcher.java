/*
 * An observer that receives a lifecycle event together with the source that sent it.
 */
package unnamed;

public interface EventDispatcher extends ObserverBase {
    void dispatch(LifecycleSource sender, final LifecycleEvent args);
}
