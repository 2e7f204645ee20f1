package unnamed;

/**
 * The layout part of FeedbackUiKt.applyScrollModifier: the content measured without a bound along
 * the axis and moved by the scroll position. The scroll node that ScrollableElement makes just
 * before it already lays the content out so (the build's ScrollNode does both), so this element
 * adds no node of its own: the layout node passes over modifiers that are not node elements.
 */
public final class ScrollingLayoutElement implements ComposeModifier {
    public final ScrollPosition state;
    public final boolean reverseScrolling;
    public final boolean vertical;

    public ScrollingLayoutElement(ScrollPosition state, boolean reverseScrolling, boolean vertical) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.vertical = vertical;
    }
}
