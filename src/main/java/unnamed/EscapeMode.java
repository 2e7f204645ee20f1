package unnamed;

/**
 * How HTML output escapes characters, under its short name (the output settings, ReaderSettings,
 * start with base): only the XHTML entities, the base set, or the extended set.
 */
public enum EscapeMode {
    xhtml,
    base,
    extended
}
