package unnamed;

/** The source a context is picked from in the source sheet: an existing book source, a new book or a web page. */
public interface BookOrWebSource {
}
