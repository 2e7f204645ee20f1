package unnamed;

/** Something that holds the app's resources to format a text from (the import report's parts). */
public class ResourcesHolder {
    public final Object resources;

    public ResourcesHolder(Object resources) {
        this.resources = resources;
    }
}
