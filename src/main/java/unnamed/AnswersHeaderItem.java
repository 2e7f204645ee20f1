/*
 * Holds the answer part's heading as an ExportItem that compares and hashes by its title text
 * alone.
 */
package unnamed;

/** The heading of the answer part. */
public final class AnswersHeaderItem implements ExportItem {
    public final String title;

    public AnswersHeaderItem(String title) {
        // A null title throws NullPointerException here, which equals and hashCode rely on.
        title.getClass();
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnswersHeaderItem && this.title.equals(((AnswersHeaderItem) other).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "AnswersHeaderItem(title=" + this.title + ")";
    }
}
