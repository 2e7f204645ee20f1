package unnamed;

/** The node of a test tag: it marks the area of the layout step it sits in with the tag. */
public final class TestTagNode extends ModifierNodeBase {
    public String tag;
}
