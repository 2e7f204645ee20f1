package unnamed;

/** The node of a ValueNodeElement: it holds the element's value (set on create and update). */
public final class ValueNode extends ModifierNodeBase {
    public LayoutKey value;
}
