package unnamed;

/**
 * Where the font catalogue in the reading state stands: Unknown until one has been read, Kept once
 * the last fetched catalogue was read from the fonts' folder.
 */
public enum ListKind {
    Unknown,
    Kept
}
