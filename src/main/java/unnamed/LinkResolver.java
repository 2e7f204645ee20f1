package unnamed;

/** Works out a pack source's link (PackSourcesSection): only an http or https address with a host is one. */
public final class LinkResolver {
    private LinkResolver() {
    }

    /** The link to url under name, or null when url is none (base is not given by any caller). */
    public static SourceLink resolve(String url, String name, String base) {
        if (url == null) {
            return null;
        }
        android.net.Uri uri = android.net.Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) || uri.getHost() == null
                || uri.getHost().isEmpty()) {
            return null;
        }
        return new SourceLink(uri.toString(), name);
    }
}
