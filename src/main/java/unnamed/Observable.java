package unnamed;

/**
 * A modifier node that is told when state it read has changed; the node decides what to do (its
 * observer set walks such nodes and resets them).
 */
public abstract class Observable extends ModifierNodeBase {
    /** Called once the state it read has changed. */
    public void notifyChanged() {
    }
}
