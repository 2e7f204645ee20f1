package unnamed;

/** A node property setter under the name some screens hold it in; see NodeSetter and ComposeUiNode.Setter. */
public interface SetterKey extends NodeSetter {
}
