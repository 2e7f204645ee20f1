package unnamed;

/** The node setter that applies a layout node's composite key hash (ComposeUiNode.APPLY), by the vision photo overlay's name. */
public interface KeyHashSetter extends NodeSetter {
}
