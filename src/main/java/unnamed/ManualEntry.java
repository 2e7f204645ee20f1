package unnamed;

/**
 * A word's source typed in by hand (a book), with the chapter or example text and the page or
 * translation noted with it. The concrete kind extends it.
 */
public abstract class ManualEntry implements KeyValueEntry {
    public final String example;
    public final String translation;

    protected ManualEntry(String example, String translation) {
        this.example = example;
        this.translation = translation;
    }
}
