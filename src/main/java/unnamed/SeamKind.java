package unnamed;

/** The seam type under the name the seam chip uses; its constants are SeamType's values. */
public interface SeamKind {
    SeamType Inline = SeamType.Inline;
    SeamType BlankLine = SeamType.BlankLine;

    /** The position of the type among SeamType's values (the enum answers it). */
    int ordinal();
}
