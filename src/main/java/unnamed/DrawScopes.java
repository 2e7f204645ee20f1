package unnamed;

/** Draw-context helpers under the name the scan band's drawing calls them by. */
public final class DrawScopes {
    private DrawScopes() {
    }

    /** Undoes the save the drawing began with and gives the context back its size. */
    public static void restore(FontDownloader drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
