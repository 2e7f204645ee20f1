/*
 * Abstract Stateful base whose subclasses supply their current QuadKey state.
 */
package unnamed;

public abstract class StateSource implements Stateful {
    public abstract QuadKey getState();
}
