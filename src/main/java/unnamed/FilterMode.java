package unnamed;

/** The page the source sheet shows: the source list, the book form or the web form. */
public enum FilterMode {
    Main,
    Book,
    Web
}
