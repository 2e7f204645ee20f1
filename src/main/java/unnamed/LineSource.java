package unnamed;

import java.io.Reader;

/** The lines of a reader, read one at a time by {@link LineIterator}. */
public final class LineSource {
    public final Reader input;

    public LineSource(Reader input) {
        this.input = input;
    }
}
