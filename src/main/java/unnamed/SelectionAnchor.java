package unnamed;

/** One end of a text selection (Selection.start and end); no member of it is read yet. */
public interface SelectionAnchor {
}
