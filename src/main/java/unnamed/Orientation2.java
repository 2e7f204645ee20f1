package unnamed;

/** The main axis of a lazy layout. */
public enum Orientation2 {
    Vertical,
    Horizontal
}
