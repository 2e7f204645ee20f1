package unnamed;

/**
 * A word's source that refers to a saved source record, with that record's type ("Book", "Web",
 * ...) and, for a book, the chapter or example text and the page or translation noted with it.
 * The concrete kinds (the saved source picked in the add-word screen) extend it.
 */
public abstract class SourcedEntry implements KeyValueEntry {
    public final String sourceType;
    public final String example;
    public final String translation;

    protected SourcedEntry(String sourceType, String example, String translation) {
        this.sourceType = sourceType;
        this.example = example;
        this.translation = translation;
    }
}
