package unnamed;

/** Answers a layout direction. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
