package unnamed;

/** The document title. */
public final class TitleItem implements ExportItem {
    public final String title;

    public TitleItem(String title) {
        // getClass() throws a NullPointerException for a null title, so equals, hashCode and
        // toString can call the title without checking it.
        title.getClass();
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TitleItem && this.title.equals(((TitleItem) other).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "TitleItem(title=" + this.title + ")";
    }
}
