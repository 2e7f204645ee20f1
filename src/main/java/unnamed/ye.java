package unnamed;

/** Window insets under their j21 name: the sides in pixels (see ComposeWindowInsets); ViewInsets is the host's. */
public interface ye extends ComposeWindowInsets {
}
