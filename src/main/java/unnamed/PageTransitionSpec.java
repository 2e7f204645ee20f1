package unnamed;

/**
 * Transition specs of animated content, picked by kind. Kind 15 is the topic chooser's page
 * switch: the host shows the new page at once, so it asks for no size transform.
 */
public final class PageTransitionSpec implements UnaryFunction {
    public final byte kind;

    public PageTransitionSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object scope) {
        return new ContentTransform(null);
    }

    @Override
    public Object accept(Object scope) {
        return i(scope);
    }
}
