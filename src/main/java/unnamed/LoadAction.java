package unnamed;

/**
 * Where a saved web-page quick action without an icon gets one: the icon of a site, by its base
 * URL (WebpageSyncJob's remote cache); null when there is none.
 */
public interface LoadAction {
    byte[] fetch(String baseUrl);
}
