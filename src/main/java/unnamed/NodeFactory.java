package unnamed;

/** Builds a node for the composer's createNode: invoke returns a new ComposeUiNode. */
public interface NodeFactory extends Action {
    /** The layout node constructor, where the screens look it up as NodeFactory.Companion. */
    NodeConstructor Companion = ComposeUiNode.CONSTRUCTOR;
}
