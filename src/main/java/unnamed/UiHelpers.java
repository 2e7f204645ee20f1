package unnamed;

/** Modifier helpers under the name the seam chip calls them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The modifier followed by a background of the colour in the shape; see UiKit.background. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return UiKit.background(modifier, color, shape);
    }

    /** Whether url is an http or https address (URLUtil's test; the web sheet loads only those). */
    public static boolean isWebUrl(String url) {
        return android.webkit.URLUtil.isHttpUrl(url) || android.webkit.URLUtil.isHttpsUrl(url);
    }
}
