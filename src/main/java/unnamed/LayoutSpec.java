package unnamed;

/** The layout parameters that a measured lazy item is placed with; the lazy measuring hands it on as it is. */
public final class LayoutSpec {
}
