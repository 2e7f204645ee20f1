package unnamed;

/**
 * How the picked text of a photo joins two blocks at a seam: on one line with the separator, on
 * a new line, or after a blank line.
 */
public enum SeamType implements BreakMode, SeamKind {
    Inline,
    Newline,
    BlankLine
}
