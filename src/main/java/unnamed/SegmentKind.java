package unnamed;

/** What a piece of an exported cloze sentence shows: plain text, a blanked word, or its letter count. */
public enum SegmentKind {
    Plain,
    Blank,
    Count
}
