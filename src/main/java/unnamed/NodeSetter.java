package unnamed;

/**
 * Sets one property of the current node when the composer applies a value to it:
 * f(node, value). ComposeUiNode holds the setters of its properties.
 */
public interface NodeSetter extends r11 {
}
