package unnamed;

/** The resources of a formatted text, picked by kind; kind 5 formats the import report's entity lines. */
public final class ResourceStrings extends ResourcesHolder {
    public final byte kind;

    public ResourceStrings(Object resources, byte kind) {
        super(resources);
        this.kind = kind;
    }
}
