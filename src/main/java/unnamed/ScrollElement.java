/*
 * The create and update methods both push the element's four values into a ScrollNode through set.
 * That method attaches the node's listener to the scroll state and moves it when the state object
 * changes. equals and hashCode compare the state by identity and the three flags by value.
 */
package unnamed;

/** The modifier element of a scrolling container: its scroll position, direction and whether it scrolls. */
public final class ScrollElement extends ModifierNodeElement {
    public final ScrollOffsetState state;
    public final boolean vertical;
    public final boolean reverse;
    public final boolean scrollable;

    public ScrollElement(ScrollOffsetState state, boolean vertical, boolean reverse, boolean scrollable) {
        this.state = state;
        this.vertical = vertical;
        this.reverse = reverse;
        this.scrollable = scrollable;
    }

    @Override
    public ListNodeBase create() {
        ScrollNode node = new ScrollNode();
        // The new node's state is still null here, so set adds its listener to this state.
        node.set(this.state, this.vertical, this.reverse, this.scrollable);
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((ScrollNode) node).set(this.state, this.vertical, this.reverse, this.scrollable);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollElement)) {
            return false;
        }
        ScrollElement element = (ScrollElement) other;
        // Two different state objects count as different even if they hold the same position;
        // identityHashCode in hashCode keeps the two methods consistent.
        return element.state == this.state && element.vertical == this.vertical && element.reverse == this.reverse && element.scrollable == this.scrollable;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(this.state) * 31 + Boolean.hashCode(this.vertical)) * 31 + Boolean.hashCode(this.reverse)) * 31
                + Boolean.hashCode(this.scrollable);
    }
}
