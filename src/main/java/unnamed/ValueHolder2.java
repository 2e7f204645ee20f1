/*
 * Adds a getValue accessor, returning the current value as Object, to FlowEmitter.
 */
package unnamed;

public interface ValueHolder2 extends FlowEmitter {
    Object getValue();
}
