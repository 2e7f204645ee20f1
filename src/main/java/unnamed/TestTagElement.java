package unnamed;

/** The modifier element of a test tag: a name tests find the node by (see ComposeView.boundsOfTag). */
public final class TestTagElement extends ModifierNodeElement {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public ListNodeBase create() {
        TestTagNode node = new TestTagNode();
        node.tag = this.tag;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((TestTagNode) node).tag = this.tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestTagElement && ObjectsUtil.areEqual(((TestTagElement) other).tag, this.tag);
    }

    @Override
    public int hashCode() {
        return this.tag != null ? this.tag.hashCode() : 0;
    }

    /** A modifier chain followed by a test tag. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
