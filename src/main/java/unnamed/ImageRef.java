package unnamed;

/**
 * A word's source that is a saved source record, picked by its id (the add-word screen finds the
 * record's icon by it; the save looks the record up by it), with its name as the source row shows it.
 */
public final class ImageRef extends SourcedEntry {
    public final String id;
    public final String title;

    public ImageRef(String id, String sourceType, String example, String translation, String title) {
        super(sourceType, example, translation);
        this.id = id;
        this.title = title;
    }

    @Override
    public String getKey() {
        return this.id;
    }

    @Override
    public String getValue() {
        return this.title;
    }
}
