/*
 * Reads text one line at a time through a BufferedReader held in a LineSource, as a read-only
 * Iterator. hasNext reads ahead at most one line and caches it in nextLine. next hands that line
 * out and clears the cache, so calls in any order never skip or repeat a line. Once readLine
 * returns null, reachedEnd stops any further reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

/**
 * line을 하나씩 얻기 위한 class.
 */
public final class LineIterator implements Iterator<String>, FilterPredicate {
    public final LineSource reader;
    public String nextLine;
    public boolean reachedEnd;

    public LineIterator(final LineSource reader) {
        this.reader = reader;
    }

    /** The lines of a text (AutoIndentHandler), split where a reader's readLine splits them. */
    public LineIterator(final String text) {
        this(new LineSource(new java.io.BufferedReader(new java.io.StringReader(text))));
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            if (line == null && !this.reachedEnd) {
                line = ((BufferedReader) this.reader.input).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.reachedEnd = true;
                }
            }
            return line != null;
        } catch (Throwable t) {
            // Reader failures such as IOException are rethrown unchanged without being declared,
            // since Iterator methods cannot throw checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public final String next() {
        if (hasNext()) {
            final String nextLine = this.nextLine;
            this.nextLine = null;
            return nextLine;
        } else {
            FunctionHelper.failNoSuchElement();
        }
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
