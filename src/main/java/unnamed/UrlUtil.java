package unnamed;

import java.net.URI;

/** Web addresses as the source editor keeps them. */
public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * The address trimmed, with https:// put in front when it has no scheme; null when it is
     * blank, not http(s), or has no host.
     */
    public static String normalizeUrl(String text) {
        if (text == null) {
            return null;
        }
        String url = text.trim();
        if (url.isEmpty()) {
            return null;
        }
        if (!url.contains("://")) {
            url = "https://" + url;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) || uri.getHost() == null) {
                return null;
            }
            return url;
        } catch (Exception error) {
            return null;
        }
    }
}
