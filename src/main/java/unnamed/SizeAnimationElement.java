package unnamed;

/**
 * The modifier of animated content that lets its size follow the content's. With no animation
 * frames the size is the content's at once, so its node adds nothing to the layout.
 */
public final class SizeAnimationElement<T> extends ModifierNodeElement {
    public final TransitionAnimation animation;
    public final MutableState sizeTransform;
    public final TransitionScope scope;

    public SizeAnimationElement(TransitionAnimation animation, MutableState sizeTransform, TransitionScope scope) {
        this.animation = animation;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }

    @Override
    public ListNodeBase create() {
        return new ModifierNodeBase() {
        };
    }

    @Override
    public void update(ListNodeBase node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeAnimationElement && ((SizeAnimationElement) other).scope == this.scope
                && ((SizeAnimationElement) other).animation == this.animation;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.scope);
    }
}
