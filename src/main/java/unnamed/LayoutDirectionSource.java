package unnamed;

/** Answers a layout direction. */
public interface LayoutDirectionSource {
    Extras getLayoutDirection();
}
