/*
 * Builds value and updater requests for a provider and turns a request into a provider node. It
 * reuses the existing node when the request is compatible with it, and otherwise creates a fresh
 * node.
 */
package unnamed;

public abstract class NodeProvider {

    public final StateStore store;

    public NodeProvider(Action key) {
        this.store = new StateStore(key);
    }

    public ProvidedValue valueRequest(Object value) {
        // The third argument is true exactly when the value is null; value requests always pass
        // true as their last flag, change requests false.
        return new ProvidedValue(this, value, value == null, null, null, true);
    }

    public ProviderNode getStore() {
        return this.store;
    }

    public final ProvidedValue changeRequest(Invokable updater) {
        return new ProvidedValue(this, null, false, null, updater, false);
    }

    /**
     * Reuse rules: a ValueNode is reused only for forced overrides, with its state updated in
     * place; a ConstantNode only for non-forced requests whose resolved value equals its value; an
     * InvokableNode only for the identical updater. Otherwise a new node is built, preferring
     * ValueNode for forced overrides, then InvokableNode when an updater exists, else
     * ConstantNode.
     */
    public final ProviderNode reuseOrCreate(ProvidedValue provided, ProviderNode existing) {
        ProviderNode reuse = null;

        if (existing instanceof ValueNode) {
            if (provided.forceOverride) {
                reuse = existing;
                ((ValueNode) existing).state.setValue(provided.resolve());
            }
        } else if (existing instanceof ConstantNode) {
            if ((provided.skipValue || provided.value != null) && !provided.forceOverride) {
                Object value = provided.resolve();
                if (Comparisons.areEqual(value, ((ConstantNode)
                        existing).value)) {
                    reuse = existing;
                }
            }
        } else if (existing instanceof InvokableNode) {
            if (provided.updater == ((InvokableNode) existing).updater) {
                reuse = existing;
            }
        }

        if (reuse != null) {
            return reuse;
        }
        if (provided.forceOverride) {
            // When the request names no provider, SchemaHelper.DEFAULT is used.
            ValueSpec valueState = new ValueSpec(provided.value, provided.provider != null ? provided.provider : SchemaHelper.DEFAULT);
            return new ValueNode(valueState);
        }
        Invokable forcedUpdater = provided.updater;
        if (forcedUpdater != null) {
            return new InvokableNode(forcedUpdater);
        }
        return new ConstantNode(provided.resolve());
    }
}
