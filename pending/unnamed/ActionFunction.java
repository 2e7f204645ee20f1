/*
 * Carries out one of three node-setup actions on an ActionHolder. The type byte fixed at
 * construction picks the action. Type 0 attaches the node's NodeState, creating it if needed, and
 * resyncs its source. Type 1 stores a modifier value in the holder's state. Any other type queues
 * a PendingAction that carries the state and its tag. Every branch returns Unit.
 */
package unnamed;

public final class ActionFunction implements Function2 {
    public final byte type;
    public final ActionHolder owner;

    public ActionFunction(ActionHolder actionHolder, byte b) {
        this.type = b;
        this.owner = actionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        ActionHolder actionHolder = this.owner;
        switch (b) {
            case 0: {
                ActionSource source = actionHolder.source;
                ComposeUiNode node = (ComposeUiNode) obj;
                NodeState state = node.nodeState;
                // A node keeps a single NodeState. The first call builds it with the holder's
                // source, and later calls reuse the stored one.
                if (state == null) {
                    state = new NodeState(node, source);
                    node.nodeState = state;
                }
                actionHolder.node = state;
                actionHolder.get().refresh();
                NodeState current = actionHolder.get();
                // Only a state whose source differs from the holder's is repointed, updated and
                // has its root invalidated. A matching source leaves the node untouched.
                if (current.source != source) {
                    current.source = source;
                    current.update(false);
                    ComposeUiNode.invalidate(current.root, false, 7);
                }
                return unit;
            }
            case 1: {
                ModifierValue value = (ModifierValue) obj2;
                actionHolder.get().modifierValue = value;
                return unit;
            }
            // The content function and the state's current tag are captured together, so the tag
            // in effect at this moment travels with the pending action.
            default: {
                ComposeUiNode node = (ComposeUiNode) obj;
                Function2 content = (Function2) obj2;
                NodeState state = actionHolder.get();
                String tag = state.tag;
                node.setPendingAction(new PendingAction(state, content, tag));
                return unit;
            }
        }
    }
}
