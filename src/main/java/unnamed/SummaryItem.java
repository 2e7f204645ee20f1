/*
 * An export item carrying one line of text, compared and hashed by that text alone.
 */
package unnamed;

/** The line under the title (word count and date). */
public final class SummaryItem implements ExportItem {
    public final String text;

    public SummaryItem(String text) {
        // getClass() throws NullPointerException on a null text, so equals and hashCode can read
        // the field without a check.
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SummaryItem && this.text.equals(((SummaryItem) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SummaryItem(text=" + this.text + ")";
    }
}
