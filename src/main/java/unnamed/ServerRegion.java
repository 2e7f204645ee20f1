package unnamed;

import java.util.Locale;

/**
 * The regions the app's server runs in, each with its base URL. The stored region (preference
 * server_region) and a session's server are named by {@link #id}.
 */
public enum ServerRegion {
    CN("cn", "China", "https://api.cn-region.example"),
    GLOBAL("global", "Global", "https://api.global-region.example");

    public final String id;
    public final String name;
    public final String baseUrl;
    /** The same as baseUrl, under the name AppDataSource reads. */
    public final String url;

    ServerRegion(String id, String name, String baseUrl) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.url = baseUrl;
    }

    /** The region with this id (any case, trimmed), or null. */
    public static ServerRegion byId(String id) {
        return ServerRegionParser.parse(id);
    }

    /** The region whose base URL this is (trailing "/" and case of the host aside), or null. */
    public static ServerRegion byUrl(String url) {
        String normalized = ServerRegionParser.normalizeUrl(url);
        if (normalized == null) {
            return null;
        }
        for (ServerRegion region : values()) {
            if (region.baseUrl.equalsIgnoreCase(normalized)) {
                return region;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return id.toUpperCase(Locale.US);
    }
}
