/*
 * Builds and updates KeyNode modifier nodes for a single KeyTarget. createNode makes a fresh node
 * for the key, and updateNode points an existing node at it. Two factories are equal only when
 * they hold the very same key instance.
 */
package unnamed;

final class KeyNodeFactory extends ModifierNodeElement {
    public final KeyTarget key;

    public KeyNodeFactory(KeyTarget key) {
        super();
        this.key = key;
    }

    @Override  
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof KeyNodeFactory)) {
                return false;
            }

            // Keys are compared by reference, so two distinct but equal-valued targets make the
            // factories unequal.
            if(this.key != ((KeyNodeFactory)other).key) {
                return false;
            }
        }

        return true;
    }

    @Override  
    public final ModifierNodeBase createNode() {
        return new KeyNode(this.key);
    }

    @Override  
    public final void updateNode(ModifierNodeBase node) {
        KeyNode keyNode = (KeyNode)node;
        KeyTarget target = keyNode.target = this.key;
        // Only an attached node re-attaches its state to the new target. A detached node just
        // records the target.
        if(keyNode.attached) {
            target.attach(keyNode.state);
        }
    }

    @Override  
    public final int hashCode() {
        return this.key.hashCode();
    }
}
