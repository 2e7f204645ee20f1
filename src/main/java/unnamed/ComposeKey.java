package unnamed;

/** A layout node's setter ({@link ComposeUiNode.Setter}) under the name the word detail's fallback card holds it by. */
public interface ComposeKey extends NodeSetter {
}
