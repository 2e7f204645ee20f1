package unnamed;

/**
 * The companion of a backup model: hands out its serializer.
 */
public final class WcDataBookmarkCompanion {
    public final KSerializer serializer() {
        return BookmarkSerializer.INSTANCE;
    }
}
