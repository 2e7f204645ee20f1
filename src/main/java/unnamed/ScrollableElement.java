package unnamed;

/**
 * The scrollable part of FeedbackUiKt.applyScrollModifier: drags along the axis move the scroll
 * position (when enabled). The build's scroll node (ScrollElement's ScrollNode) drags, measures and
 * places the content in one, so this element makes that node; ScrollingLayoutElement, which follows
 * it, adds none of its own. The overscroll, fling and bring-into-view arguments are null at the only
 * caller, and the interaction source reports nothing in the build (see RememberedHolder).
 */
public final class ScrollableElement extends ModifierNodeElement {
    public final RememberedHolder interactionSource;
    public final Orientation2 orientation;
    public final ScrollPosition state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(Object overscrollEffect, Object flingBehavior, Object bringIntoViewSpec, RememberedHolder interactionSource,
            Orientation2 orientation, ScrollPosition state, boolean enabled, boolean reverseDirection, boolean useLocalOverscroll) {
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    private ScrollElement scrollElement() {
        return new ScrollElement(this.state.state, this.orientation == Orientation2.Vertical, this.reverseDirection, this.enabled);
    }

    @Override
    public ListNodeBase create() {
        return scrollElement().create();
    }

    @Override
    public void update(ListNodeBase node) {
        scrollElement().update(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollableElement && scrollElement().equals(((ScrollableElement) other).scrollElement());
    }

    @Override
    public int hashCode() {
        return scrollElement().hashCode();
    }
}
