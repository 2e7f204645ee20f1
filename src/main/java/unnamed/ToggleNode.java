package unnamed;

/** The node of a ToggleNodeElement: it holds the element's value and its enabled and active flags. */
public final class ToggleNode extends ModifierNodeBase {
    public Upload value;
    public boolean enabled;
    public boolean active;
}
