package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * Reads the server settings that ServerUrlRepository keeps: a stored region name and a developer
 * server URL. The same rules stand in TypeRegistry (regionFromName, baseUrlOf), which answers
 * with RegionCode.
 */
public final class ServerRegionParser {
    private ServerRegionParser() {
    }

    /** "cn" or "global" in any case, trimmed; anything else, null included, gives null. */
    public static ServerRegion parse(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim().toLowerCase(Locale.US);
        if (key.equals("cn")) {
            return ServerRegion.CN;
        }
        return key.equals("global") ? ServerRegion.GLOBAL : null;
    }

    /**
     * The base URL the text names: http or https, a host, a port 1-65535 if one is written, and
     * no trailing "/" (the scheme lower-cased, the rest as typed); null for anything else.
     */
    public static String normalizeUrl(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = stripSlashes(text.trim());
        if (trimmed.isEmpty()) {
            return null;
        }
        URI uri;
        try {
            uri = new URI(trimmed);
        } catch (Exception e) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        scheme = scheme.toLowerCase(Locale.US);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return null;
        }
        String host = uri.getHost();
        if (host == null || host.trim().isEmpty()) {
            return null;
        }
        int port = uri.getPort();
        if (port != -1 && (port < 1 || port > 65535)) {
            return null;
        }
        int start = trimmed.indexOf("://");
        return start < 0 ? null : stripSlashes(scheme + trimmed.substring(start));
    }

    private static String stripSlashes(String text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '/') {
            end--;
        }
        return text.substring(0, end);
    }
}
