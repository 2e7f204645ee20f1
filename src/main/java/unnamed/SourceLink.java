package unnamed;

/** A pack source's web address and the name it is shown under (PackSourcesSection's row links). */
public final class SourceLink {
    public final String url;
    public final String label;

    public SourceLink(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
