package unnamed;

/**
 * The event the components hub's event channel carries when a word import has finished (the
 * callback the service factory hands the importer), so that screens listening refresh.
 */
public final class DownloadEffect {
    public static final DownloadEffect INSTANCE = new DownloadEffect();

    private DownloadEffect() {
    }

    @Override
    public String toString() {
        return "DownloadEffect";
    }
}
