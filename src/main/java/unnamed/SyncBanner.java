package unnamed;

/**
 * What the settings' About group shows as a banner under the version line (SyncBannerViews.banner):
 * the update checker, whose status tells whether a newer build is there.
 */
public interface SyncBanner {
}
